package com.dy.android.monet.main;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import app.main.MainFragment;
import app.media.PermissionRequests;

public final class AppForegroundListener implements Utils.OnAppStatusChangedListener {
    public final MainActivity activity;

    // 应用程序切换到前台
    @Override
    public final void onForeground(Activity foreground) {
        com.blankj.utilcode.util.LogUtils.d("onForeground");
        // The permission request is repeated only when PermissionRequests marks one as pending. The mark is
        // cleared after the call.
        if (PermissionRequests.pendingPermissionRequest) {
            activity.requestStoragePermission();
            PermissionRequests.pendingPermissionRequest = false;
        }
        ((MainFragment) activity.mainFragmentLazy.getValue()).fetchImageCount();
    }

    // 应用程序切换到后台
    @Override
    public final void onBackground(Activity background) {
        com.blankj.utilcode.util.LogUtils.d("onBackground");
    }

    public AppForegroundListener(MainActivity activity) {
        this.activity = activity;
    }
}
