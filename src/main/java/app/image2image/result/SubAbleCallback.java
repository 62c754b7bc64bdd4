package app.image2image.result;

import app.device.FileUtil;
import app.image2image.UploadGenerateCallback;
import app.imageupload.ImageUploadManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.main.entity.SubAbleEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import recharge.ui.RechargeFragment;

/**
 * Runs on the authority answer of a regenerate click: a pass uploads the same photo and generates
 * again with the same style and prompt; anything else ends loading and opens recharge.
 */
public final class SubAbleCallback extends Lambda implements Function1 {
    public final ImageResultFragment fragment;

    public SubAbleCallback(ImageResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        SubAbleEntity entity = (SubAbleEntity) obj;
        if (entity == null || !entity.isPass()) {
            fragment.releaseLoadingDialog();
            RechargeFragment.Launcher.show(fragment, 2);
        } else if (fragment.selectedStyle == null || !FileUtil.exists(fragment.selectPhotoPath)) {
            fragment.releaseLoadingDialog();
            ToastUtils.showShort(R.string.ma_common_error_tips);
        } else {
            ImageUploadManager.uploadImage(fragment, fragment.selectPhotoPath, new UploadGenerateCallback(fragment,
                    fragment.getStyleViewModel(), fragment.selectedStyle.getStyle_id(), fragment.inputText));
        }
        return Unit.INSTANCE;
    }
}
