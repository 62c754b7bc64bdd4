package com.dy.android.monet;

import android.app.Application;
import android.provider.Settings;

import com.rousetime.android_startup.StartupManager;

import app.runtime.TaskDispatcher;

import appinfo.DeviceInfo;
import appinfo.LogFolder;

import billing.BillingManager;

import com.dy.android.monet.startup.NetStartup;
import com.dy.android.monet.startup.ThirdLibStartup;
import com.dy.android.monet.startup.UIStartup;

import java.io.File;

import network.CommonHeaders;

/**
 * Sets the values the startup tasks read, then runs them: third-party libraries first (the
 * key-value store before anything reads it), then the UI defaults, then the network client.
 * onCreate returns only when all three are done, so the first screen can send requests.
 */
public final class MonetApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CommonHeaders.cacheDir = new File(getCacheDir(), "http").getPath();
        LogFolder.logDir = new File(getFilesDir(), "log").getPath();
        DeviceInfo.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Any kind will do: its purchases callback is the same for all.
        BillingManager.purchasesListener = new TaskDispatcher(0);

        new com.rousetime.android_startup.StartupManager.Builder()
                .addStartup(new ThirdLibStartup())
                .addStartup(new UIStartup())
                .addStartup(new NetStartup())
                .build(this)
                .start()
                .await();
    }
}
