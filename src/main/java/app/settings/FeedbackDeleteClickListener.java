/*
 * One click listener class serves two settings rows, chosen by mode. Mode 0 opens an email
 * composer for feedback. Any other value opens a confirmation dialog that carries the account
 * deletion action.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.device.ResourceUtils;

import com.dy.android.monet.R;
import com.dy.android.monet.dialog.CommonConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDeleteClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFragment fragment;

    public FeedbackDeleteClickListener(SettingsFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
         // SettingsFragment passes 0 for the feedback row and 1 for the delete row, which lands in
         // default.
         switch (this.mode) {
             case 0:
                 Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                 Activity activity = this.fragment.getActivity();
                 // A fragment with no activity is not attached, so the click then does nothing.
                 if (activity != null) {
                     try {
                         // SENDTO with a bare mailto URI limits handlers to apps that accept
                         // mailto links. The recipient travels in EXTRA_EMAIL as a one-element
                         // array.
                         Intent intent = new Intent("android.intent.action.SENDTO");
                         intent.setData(Uri.parse("mailto:"));
                         intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
                         activity.startActivity(intent);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 return;
             default:
                 Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                 // The dialog receives DeleteAccountInvoker as its action, so the delete request
                 // is started from the dialog rather than directly from this click.
                 CommonConfirmDialog.ConfirmDialogFactory.createDefault(this.fragment.getContext(), ResourceUtils.getString(R.string.ma_sure_to_delete_account, null), null, new DeleteAccountInvoker(this.fragment), 58);
                 return;
         }
     }
}
