// Stand-in for the Facebook SDK's on-device model manager (not served here): whether it was started.
package com.facebook.appevents.ml;

public final class OnDeviceModelManager {
    public static final OnDeviceModelManager INSTANCE = new OnDeviceModelManager();
    public static boolean started;

    private OnDeviceModelManager() {
    }
}
