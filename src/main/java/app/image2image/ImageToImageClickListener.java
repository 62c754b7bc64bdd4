/*
 * Handles the clicks of the image-to-image screen. kind decides both the type of target and the
 * action: kind 2 treats target as the fragment and starts generation, kind 3 treats it as the
 * binding and clears the prompt, and any other kind does nothing.
 */
package app.image2image;

import android.os.Bundle;
import android.view.View;

import app.binding.ImageToImageBinding;
import app.device.FileUtil;
import app.imageupload.ImageUploadManager;
import app.login.LoginFragment;
import base.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.login.entity.LoginEntity;

import recharge.ui.RechargeFragment;
import storage.KeyValueStore;

/**
 * Click handler of the image-to-image screen; kind picks the target and the action.
 */
public final class ImageToImageClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ImageToImageClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // 图生图：生成
                ImageToImageFragment fragment = (ImageToImageFragment) target;
                // The checks run in this order, and the first one that fails ends the click:
                // login, then photo, then style, then authority. With no stored login info, the
                // login screen opens on top of this one with empty arguments.
                if (KeyValueStore.get("LOGIN_INFO", LoginEntity.class) == null) {
                    LoginFragment loginFragment = new LoginFragment();
                    loginFragment.setArguments(new Bundle());
                    fragment.start(loginFragment);
                    return;
                }
                // The photo path must point to an existing file; a path to a deleted file shows
                // the same toast as no selection.
                if (!FileUtil.exists(fragment.photoPath)) {
                    ToastUtils.showShort(R.string.imagegen_please_select_photo);
                    return;
                }
                if (fragment.selectedStyle == null) {
                    ToastUtils.showShort(R.string.ma_please_choose_an_art_style);
                    return;
                }
                // The latest authority answer decides; without it the recharge screen opens.
                if (!fragment.isPass) {
                    RechargeFragment.Launcher.show(fragment, 2);
                    return;
                }
                // The loading dialog appears before the upload starts, and the fragment's
                // releaseLoadingDialog, called by the result observers, dismisses it.
                BaseFragment.showLoading(fragment, R.string.ma_spend_long_time_tips, 0);
                // The style id and the prompt are read at click time, so the upload callback gets
                // the values as they stand now.
                ImageUploadManager.uploadImage(fragment, fragment.photoPath, new UploadGenerateCallback(fragment,
                        fragment.getPhotoViewModel(), fragment.selectedStyle.getStyle_id(), fragment.prompt));
                return;
            }
            case 3:
                ((ImageToImageBinding) target).etPrompt.setText("");
                return;
            default:
                return;
        }
    }
}
