/*
 * A one-argument function that, when invoked, stores the caller's result callback in
 * PhotoSelectManager and opens the picture selector's camera for images on the given activity. The
 * result goes to the shared PhotoSelectCallback, which reads that stored callback, so each launch
 * replaces whatever callback the previous launch left.
 */
package app.photo;

import kotlin.Unit;

import com.dy.android.monet.manager.photo.PhotoBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class OpenCameraAction extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        PictureSelectorStyle style = PhotoSelectManager.selectorStyle;
        // This must be set before launching, because the result listener reads this static field
        // rather than holding its own reference.
        PhotoSelectManager.resultCallback = this.resultCallback;
        PictureSelector.create(this.fragment).openCamera(SelectMimeType.ofImage()).setCameraInterceptListener(new PhotoSelectManager.CameraInterceptor()).setCompressEngine(new PhotoSelectManager.ImageCompressEngine()).setSelectLimitTipsListener(new PhotoSelectManager.LimitTipsListener()).setDefaultLanguage(2).setSandboxFileEngine(new PhotoSelectManager.MediaSandboxEngine()).isOriginalControl(true)
                .setPermissionDescriptionListener(new PhotoSelectManager.PermissionDescription())
                .forResult((PhotoSelectCallback) PhotoSelectManager.resultListener.getValue());
        return Unit.INSTANCE;
    }

    public final androidx.fragment.app.FragmentActivity fragment;

    public OpenCameraAction(androidx.fragment.app.FragmentActivity fragment, Function2 callback) {
        // The arity of one matches the Function1 contract that invoke fulfils.
        super(1);
        this.resultCallback = callback;
        this.fragment = fragment;
    }

    public final Function2<List<PhotoBean>, List<LocalMedia>, Unit> resultCallback;
}
