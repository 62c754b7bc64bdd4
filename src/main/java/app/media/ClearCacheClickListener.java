/*
 * Dialog click listener that, for any button, opens this app's system details settings screen
 * through PermissionUtils.
 */
package app.media;

import android.content.DialogInterface;

public final class ClearCacheClickListener implements DialogInterface.OnClickListener {
    public ClearCacheClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
    }
}
