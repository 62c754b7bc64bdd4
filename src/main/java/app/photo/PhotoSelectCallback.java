/*
 * Receives the picture selector's result, fills in any missing width and height, logs each item,
 * and turns each item into a PhotoBean built from its real path. The bean list and a mutable copy
 * of the raw media list both go to the callback stored in PhotoSelectManager, which the launching
 * action sets just before opening the selector. A null or empty result reports two empty lists,
 * and cancelling reports nothing.
 */
package app.photo;

import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.dy.android.monet.manager.photo.PhotoBean;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class PhotoSelectCallback implements OnResultCallbackListener<LocalMedia> {
    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onCancel() {
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onResult(ArrayList<LocalMedia> mediaList) {
        if (mediaList == null || mediaList.isEmpty()) {
            Function2 callback = PhotoSelectManager.resultCallback;
            if (callback != null) {
                callback.invoke(new ArrayList<>(), new ArrayList<>());
            }
        } else {
            try {
                ArrayList photos = new ArrayList();
                for (LocalMedia localMedia : mediaList) {
                    // A zero width or height is treated as unknown and read from the file itself:
                    // images by their real path, videos by their path. Other types keep zero.
                    if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                        if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                            MediaExtraInfo imageSize = MediaUtils.getImageSize(Utils.getApp(), localMedia.getRealPath());
                            localMedia.setWidth(imageSize.getWidth());
                            localMedia.setHeight(imageSize.getHeight());
                        } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                            MediaExtraInfo videoSize = MediaUtils.getVideoSize(Utils.getApp(), localMedia.getPath());
                            localMedia.setWidth(videoSize.getWidth());
                            localMedia.setHeight(videoSize.getHeight());
                        }
                    }
                    // This logs every path variant, the compress, crop and original flags, both
                    // size pairs, the formatted file size and the duration of each item.
                    Log.i("PhotosSelectManager", "\n文件名: " + localMedia.getFileName() + "\n是否压缩:" + localMedia.isCompressed() + "\n压缩:" + ((Object) localMedia.getCompressPath()) + "\n初始路径:" + ((Object) localMedia.getPath()) + "\n绝对路径:" + ((Object) localMedia.getRealPath()) + "\n是否裁剪:" + localMedia.isCut() + "\n裁剪路径:" + ((Object) localMedia.getCutPath()) + "\n是否开启原图:" + localMedia.isOriginal() + "\n原图路径:" + ((Object) localMedia.getOriginalPath()) + "\n沙盒路径:" + ((Object) localMedia.getSandboxPath()) + "\n水印路径:" + ((Object) localMedia.getWatermarkPath()) + "\n视频缩略图:" + ((Object) localMedia.getVideoThumbnailPath()) + "\n原始宽高:" + localMedia.getWidth() + " x " + localMedia.getHeight() + "\n裁剪宽高:" + localMedia.getCropImageWidth() + " x " + localMedia.getCropImageHeight() + "\n文件大小:" + PictureFileUtils.formatAccurateUnitFileSize(localMedia.getSize()) + "\n文件时长:" + localMedia.getDuration());
                    // Only the real path goes into the bean, even when a compressed or sandbox
                    // copy exists; the raw media list passed alongside still carries those paths.
                    photos.add(new PhotoBean(localMedia.getRealPath(), new File(localMedia.getRealPath()), localMedia.getWidth(), localMedia.getHeight()));
                }
                Function2 resultCallback = PhotoSelectManager.resultCallback;
                if (resultCallback != null) {
                    resultCallback.invoke(photos, kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) mediaList));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
