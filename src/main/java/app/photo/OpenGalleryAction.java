/*
 * A one-argument function that opens the picture selector's image gallery on the given activity,
 * preloaded with already chosen media and capped at maxSelectNum picks. It first stores the
 * caller's result callback in PhotoSelectManager. It then configures the selector with engines and
 * listeners from PhotoSelectManager and the shared Glide engine, and hands the result to
 * PhotoSelectCallback, which reads that stored callback. Camera shots and sandbox queries both use
 * the folder in PhotoFolder.photoDir.
 */
package app.photo;

import kotlin.Unit;

import image.AlbumQueryFilter;

import com.dy.android.monet.manager.photo.PhotoBean;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import util.PhotoFolder;

public final class OpenGalleryAction extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        PictureSelectorStyle style = PhotoSelectManager.selectorStyle;
        // This is set before forResult so the shared listener reports to this launch's callback; a
        // later launch overwrites it.
        PhotoSelectManager.resultCallback = resultCallback;
        PictureSelectionModel model = PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PhotoSelectManager.selectorStyle)
                .setImageEngine(GlideImageEngine.ImageEngineHolder.INSTANCE)
                .setCompressEngine(new PhotoSelectManager.ImageCompressEngine())
                .setSandboxFileEngine(new PhotoSelectManager.MediaSandboxEngine())
                .setCameraInterceptListener(new PhotoSelectManager.CameraInterceptor())
                .setSelectLimitTipsListener(new PhotoSelectManager.LimitTipsListener())
                .setPermissionDescriptionListener(new PhotoSelectManager.PermissionDescription())
                .setPermissionDeniedListener(new PhotoSelectManager.PermissionDeniedHandler())
                .isPageSyncAlbumCount(true)
                .setSelectedData(selectedMedia)
                .setQueryFilterListener(new AlbumQueryFilter(3))
                .setSelectionMode(singleSelect ? 1 : 2)
                .setDefaultLanguage(2).setQuerySortOrder("date_modified ASC");
        // One folder serves as both the camera output and the sandbox query directory, so the two
        // always point to the same place.
        String dir = PhotoFolder.photoDir;
        // GIF and WEBP files skip cropping, GIFs are not listed, and video cannot be mixed with
        // images; maxSelectNum bounds the number of picks.
        model.setOutputCameraDir(dir)
                .setQuerySandboxDir(dir).isDisplayTimeAxis(false).isPageStrategy(true).isOriginalControl(true).isDisplayCamera(true).setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()).isFastSlidingSelect(false).isWithSelectVideoImage(false).isPreviewFullScreenMode(true).isPreviewZoomEffect(false).isPreviewImage(true).isMaxSelectEnabledMask(false).isDirectReturnSingle(false).setMaxSelectNum(this.maxSelectNum).setRecyclerAnimationMode(-1).isGif(false)
                .forResult((PhotoSelectCallback) PhotoSelectManager.resultListener.getValue());
        return Unit.INSTANCE;
    }

    public final List<LocalMedia> selectedMedia;
    public final int maxSelectNum;
    public final boolean singleSelect;
    public final androidx.fragment.app.FragmentActivity fragment;
    public final Function2<List<PhotoBean>, List<LocalMedia>, Unit> resultCallback;

    public OpenGalleryAction(int maxSelectNum, androidx.fragment.app.FragmentActivity fragment, List<LocalMedia> list, Function2 callback, boolean singleSelect) {
        super(1);
        this.resultCallback = callback;
        this.fragment = fragment;
        this.selectedMedia = list;
        this.singleSelect = singleSelect;
        this.maxSelectNum = maxSelectNum;
    }
}
