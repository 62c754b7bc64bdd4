/*
 * Handles each guest-login result observed by MainActivity. It first calls b() on the activity's
 * loading popup if one is set and clears that field. A result counts as success only when it is
 * non-null and has a non-empty guest id. On success it stores the guest and shows MainFragment as
 * the root fragment. Otherwise it shows a confirm dialog whose two actions finish the activity or
 * retry the login.
 */
package com.dy.android.monet.main;

import kotlin.Unit;

import androidx.fragment.app.FragmentManager;

import navigation.Navigator;
import navigation.ShowRootTask;
import navigation.TransactionDelegate;

import com.dy.android.monet.dialog.CommonConfirmDialog;
import com.dy.android.monet.main.entity.GuestEntity;
import com.lxj.xpopup.core.BasePopupView;

import app.main.MainFragment;

import app.device.ResourceUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import storage.KeyValueStore;

import com.dy.android.monet.R;

public final class GuestEntityHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public GuestEntityHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override public final Object invoke(Object o) {
        GuestEntity guest = (GuestEntity) o;
        MainActivity activity = this.activity;
        BasePopupView loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.b();
        }

        // Cleared whether or not a popup was set, so a later result will not act on this popup
        // again.
        activity.loadingDialog = null;

        if (guest != null) {
            String guestId = guest.getGuest_id();
            // A null id and an empty id both count as failure and fall through to the error
            // dialog.
            if (!(guestId == null || guestId.length() == 0)) {
                // The guest is saved under the key "GUEST_IFNO"; any reader must use this exact
                // spelling.
                KeyValueStore.put(guest, "GUEST_IFNO");

                // The lazy hands back the same MainFragment each time, so repeated successes reuse
                // one fragment.
                MainFragment fragment = (MainFragment) activity.mainFragmentLazy.getValue();
                Navigator navigator = activity.navigator;
                TransactionDelegate delegate = navigator.delegate;
                FragmentManager fm = navigator.activity.getSupportFragmentManager();
                // Showing the root is enqueued on the navigator's delegate with the activity's
                // fragment manager rather than run directly here.
                delegate.enqueue(fm, new ShowRootTask(delegate, fragment, fm));
                return Unit.INSTANCE;
            }
        }

        // 登录失败了
        String s1 = ResourceUtils.getString(R.string.ma_word_tips, null);
        // Title, message and two button labels for the failure dialog, paired with the finish and
        // retry actions built below.
        String s2 = ResourceUtils.getString(R.string.ma_common_error_tips, null);
        String s3 = ResourceUtils.getString(R.string.ma_exit_app, null);
        String s4 = ResourceUtils.getString(R.string.ma_word_retry, null);
        FinishActivityAction action1 = new FinishActivityAction(activity);
        RetryLoginAction action2 = new RetryLoginAction(activity);

        CommonConfirmDialog.ConfirmDialogFactory.create(activity, s1, s2, s3, s4, action1, action2);
        return Unit.INSTANCE;
    }
}
