package app.media;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Runtime permission requests. pendingPermissionRequest marks a request to repeat when the app
 * comes back to the foreground (after the user was sent to the app's settings).
 */
public final class PermissionRequests {
    public static boolean pendingPermissionRequest;

    /**
     * onGranted gets the granted list; onDenied gets (denied forever, granted, denied).
     */
    public static void requestPermissions(FragmentActivity activity, String[] permissions, Function1 onGranted, Function3 onDenied) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                if (isAllGranted) {
                    onGranted.invoke(granted);
                } else {
                    onDenied.invoke(!deniedForever.isEmpty(), granted, denied);
                }
            }
        }).request();
    }
}
