/*
 * Handles two settings rows by mode. Mode 0 offers the app's web address through the system share
 * chooser. Any other value logs the user out on the device.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.global.EventLoginOut;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;

import storage.KeyValueStore;

public final class ShareLogoutClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFragment fragment;

    public ShareLogoutClickListener(SettingsFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
         switch (this.mode) {
             case 0:
                 Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                 // ACTION_SEND with text/plain lets any text-sharing app receive the link, and
                 // createChooser shows the app picker with an empty title.
                 Intent intent = new Intent(Intent.ACTION_SEND);
                 intent.setType("text/plain");
                 intent.putExtra(Intent.EXTRA_TEXT, "https://www.app.example/");
                 this.fragment.startActivity(Intent.createChooser(intent, "").addFlags(268435456));
                 return;
             default:
                 Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                 // Logout makes no server call. The saved LOGIN_INFO is removed and EventLoginOut
                 // is posted before navigating, so listeners see the login already gone.
                 KeyValueStore.getStore().remove("LOGIN_INFO");
                 EventLoginOut eventLoginOut = new EventLoginOut();
                 LiveEventBus.get(EventLoginOut.class).post(eventLoginOut);
                 this.fragment.navigateToLogin();
                 // The success toast is shown after navigation has been started.
                 ToastUtils.showShort(R.string.ma_logout_success);
                 return;
         }
     }
}
