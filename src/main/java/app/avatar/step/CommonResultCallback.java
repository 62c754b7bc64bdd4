/*
 * Handles a CommonEntity reply for the avatar wizard. It always releases the loading dialog first.
 * On code 0 it replaces the wizard with a fresh AvatarResultFragment; otherwise it toasts the
 * server message if there is one.
 */
package app.avatar.step;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.libhttp.CommonEntity;

import kotlin.jvm.functions.Function1;
import lang.VoidResult;
import kotlin.jvm.internal.Lambda;

public final class CommonResultCallback extends Lambda implements Function1 {
    public final AvatarToImageFragment fragment;

    public CommonResultCallback(AvatarToImageFragment avatarToImageFragment) {
        super(1);
        this.fragment = avatarToImageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CommonEntity commonEntity = (CommonEntity) obj;
        AvatarToImageFragment avatarToImageFragment = this.fragment;
        avatarToImageFragment.releaseLoadingDialog();
        // Code 0 means success, and startWithPop puts the result screen in the wizard's place.
        if (commonEntity.getCode() == 0) {
            AvatarResultFragment avatarResultFragment = new AvatarResultFragment();
            avatarResultFragment.setArguments(new Bundle());
            avatarToImageFragment.startWithPop(avatarResultFragment);
        } else {
            String msg = commonEntity.getMsg();
            // A null or empty message shows nothing, so a failure can end without any visible
            // feedback.
            if (msg != null && msg.length() != 0) {
                ToastUtils.showShort(commonEntity.getMsg());
            }
        }
        // Returns the unit value that the Function1 contract requires.
        return VoidResult.INSTANCE;
    }
}
