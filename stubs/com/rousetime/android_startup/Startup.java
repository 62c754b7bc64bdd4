// Stand-in for android-startup's Startup interface (not served here): one startup task.
package com.rousetime.android_startup;

import android.content.Context;

public interface Startup<T> {

    T create(Context context);

    boolean callCreateOnMainThread();

    boolean waitOnMainThread();
}
