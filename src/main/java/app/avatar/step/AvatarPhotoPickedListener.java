package app.avatar.step;

import base.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.avatar2image.manager.ImageDataListEntity;
import com.dy.android.monet.manager.photo.PhotoBean;
import com.luck.picture.lib.entity.LocalMedia;

import app.imageupload.ImageUploadManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Step 1 of the avatar wizard: the picked photos are cropped to faces and uploaded into one
 * folder, whose URI the avatar request sends; then the wizard moves on to the gender step.
 */
public final class AvatarPhotoPickedListener extends Lambda implements Function2 {
    public final AvatarToImageFragment fragment;

    public AvatarPhotoPickedListener(AvatarToImageFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object photos, Object media) {
        List<PhotoBean> photoList = (List<PhotoBean>) photos;
        // A cancelled or empty pick keeps the wizard on step 1.
        if (photoList == null || photoList.isEmpty() || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        fragment.selectedAvatarList.clear();
        fragment.selectedAvatarList.addAll(photoList);
        fragment.selectedStyleList.clear();
        fragment.selectedStyleList.addAll((List<LocalMedia>) media);
        fragment.updateStepUi(1, photoList.size());
        ArrayList<String> paths = new ArrayList<>();
        for (PhotoBean photo : photoList) {
            paths.add(photo.getPath());
        }
        BaseFragment.showLoading(fragment, 0, 3);
        ImageUploadManager.uploadImages(fragment, paths, 2, true, new Uploaded());
        return Unit.INSTANCE;
    }

    /** The uploaded folder becomes the request's image_dir_uri. */
    final class Uploaded extends Lambda implements Function2 {
        Uploaded() {
            super(2);
        }

        @Override
        public Object invoke(Object requestId, Object obj) {
            ImageDataListEntity entity = (ImageDataListEntity) obj;
            fragment.releaseLoadingDialog();
            if (entity == null || entity.getImage_dir_uri() == null) {
                ToastUtils.showShort(R.string.ma_common_error_tips);
            } else if (fragment.getView() != null) {
                fragment.inputText = entity.getImage_dir_uri();
                fragment.updateStepUi(2, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
