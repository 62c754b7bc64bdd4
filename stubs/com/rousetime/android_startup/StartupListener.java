// Stand-in for android-startup's StartupListener (not served here): told when all startups are done.
package com.rousetime.android_startup;

public interface StartupListener {

    void onCompleted(long totalMainThreadCostTime);
}
