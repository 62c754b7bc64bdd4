/*
 * One OnClickListener class shared by several buttons. kind chooses the behaviour, and target is
 * cast to the screen that kind expects. Kind 1 closes the image-to-image result screen. Kind 7
 * runs text-to-image generation through input checks, login, the isGenerating gate, a history
 * write and the view-model request. Any other kind does nothing, and a target of the wrong type
 * for its kind fails with ClassCastException.
 */
package app.imagegen;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.database.entity.HistoryPromptDBEntity;
import com.dy.android.monet.login.entity.LoginEntity;

import app.image2image.result.ImageResultFragment;
import app.login.LoginFragment;
import base.BaseFragment;
import history.HistoryStore;
import recharge.ui.RechargeFragment;
import storage.KeyValueStore;

/**
 * Click handler of the image generation screens; kind picks the target and the action.
 */
public final class ImageGenClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one class can serve several fragments; its runtime type must match kind.
     */
    public final Object target;
    public final int kind;

    public ImageGenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // 图生图结果：关闭
                ((ImageResultFragment) target).pop();
                return;
            case 7: {
                // 文生图：生成
                TextToImageFragment fragment = (TextToImageFragment) target;
                // An empty prompt, a missing canvas size and a missing image count all show the
                // same enter-prompt toast.
                if (fragment.prompt.length() == 0 || fragment.selectedCanvasSize == null || fragment.selectedImgNum == null) {
                    ToastUtils.showShort(R.string.textgen_please_enter_prompt);
                    return;
                }
                if (fragment.selectedArtStyle == null) {
                    ToastUtils.showShort(R.string.ma_please_choose_an_art_style);
                    return;
                }
                // Generating needs a login first, then a passed authority check; otherwise recharge.
                if (KeyValueStore.get("LOGIN_INFO", LoginEntity.class) == null) {
                    LoginFragment loginFragment = new LoginFragment();
                    loginFragment.setArguments(new Bundle());
                    fragment.start(loginFragment);
                    return;
                }
                // While isGenerating is false, the recharge screen opens with the value 4 and no
                // request is sent.
                if (!fragment.isGenerating) {
                    RechargeFragment.Launcher.show(fragment, 4);
                    return;
                }
                // The dialog with the long-wait message shows before the history write and the
                // request.
                BaseFragment.showLoading(fragment, R.string.ma_spend_long_time_tips, 0);
                // The same prompt replaces its older row, so the history keeps one row per text.
                HistoryPromptDBEntity history = new HistoryPromptDBEntity();
                history.setUnique(fragment.prompt);
                history.setContent(fragment.prompt);
                HistoryStore.instance.getValue().getBox().put(history);
                // Uses the style id, canvas type and image count of the current selections, all
                // checked non-null above.
                fragment.getPromptViewModel().textToImage(fragment.getViewLifecycleOwner(), fragment.prompt,
                        fragment.selectedArtStyle.getStyle_id(), fragment.selectedCanvasSize.getCanvasType(),
                        fragment.selectedImgNum.getNum());
                return;
            }
            default:
                return;
        }
    }
}
