// Stand-in for the Facebook SDK's on-device model manager (not served here): a = the instance, h = whether it was started.
package com.facebook.appevents.ml;

public final class OnDeviceModelManager {
    public static final OnDeviceModelManager a = new OnDeviceModelManager();
    public static boolean h;

    private OnDeviceModelManager() {
    }
}
