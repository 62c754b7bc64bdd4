/*
 * Zero-argument action that sets PermissionRequests.pendingPermissionRequest to true and then
 * opens the app's system details settings screen, returning Unit; a shared INSTANCE is provided.
 */
package app.main;

import kotlin.Unit;

import app.media.PermissionRequests;

import com.blankj.utilcode.util.PermissionUtils;

import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ResetFlagAction INSTANCE = new ResetFlagAction();

    @Override
    public final Object invoke() {
        PermissionRequests.pendingPermissionRequest = true;
        PermissionUtils.launchAppDetailsSettings();
        return Unit.INSTANCE;
    }

    public ResetFlagAction() {
        super(0);
    }
}
