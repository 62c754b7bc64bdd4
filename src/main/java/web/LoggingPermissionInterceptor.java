/*
 * Logs each permission request from a page with its URL, permission list and action, and returns
 * false, so AgentWeb handles the request as usual.
 */
package web;

import android.util.Log;

import app.device.MiscUtils;

import com.just.agentweb.PermissionInterceptor;

import java.util.Arrays;

public final class LoggingPermissionInterceptor implements PermissionInterceptor {
    @Override
    public final boolean intercept(String url, String[] permissions, String action) {
        Log.e("AgentWebBuilder", MiscUtils.concatFive("getPermissionInterceptor url = ", url, " permissions = ", Arrays.toString(permissions), "  action = ").append(action).toString());
        return false;
    }
}
