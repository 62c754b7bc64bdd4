package app.photo;

import af.o_2;

import com.dy.android.monet.manager.photo.PhotoBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.List;

import jf.l_2;
import jf.p_2;

import kf.m_2;

/**
 * Opens the camera for images. It shares the gallery's compress, sandbox and permission listeners
 * but sets no image engine or output directory.
 */
public final class OpenCameraAction extends m_2 implements l_2 {
    @Override // jf.l_2
    public final Object invoke(Object obj) {
        List it = (List) obj;
        PictureSelectorStyle style = PhotoSelectManager.selectorStyle;
        // Same static handoff as the gallery: set before forResult so PhotoSelectCallback delivers
        // to this caller.
        PhotoSelectManager.resultCallback = this.resultCallback;
        PictureSelector.create(this.fragment).openCamera(SelectMimeType.ofImage()).setCameraInterceptListener(new PhotoSelectManager.CameraInterceptor()).setCompressEngine(new PhotoSelectManager.ImageCompressEngine()).setSelectLimitTipsListener(new PhotoSelectManager.LimitTipsListener()).setDefaultLanguage(2).setSandboxFileEngine(new PhotoSelectManager.MediaSandboxEngine()).isOriginalControl(true)
                .setPermissionDescriptionListener(new PhotoSelectManager.PermissionDescription())
                .forResult((PhotoSelectCallback) PhotoSelectManager.resultListener.getValue());
        return o_2.a;
    }

    public final androidx.fragment.app.FragmentActivity fragment;

    public OpenCameraAction(androidx.fragment.app.FragmentActivity fragment, p_2 callback) {
        super(1);
        this.resultCallback = callback;
        this.fragment = fragment;
    }

    public final p_2<List<PhotoBean>, List<LocalMedia>, o_2> resultCallback;
}
