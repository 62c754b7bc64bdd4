// Stand-in for the R8 lambda accessors of PictureSelector's preview and common fragments (the served library compiles those lambdas as inner classes): each does what the library's own listener does.
package com.luck.picture.lib;

import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.ToastUtils;

import java.lang.reflect.Method;

public final class PictureSelectorLambdas {
    private PictureSelectorLambdas() {
    }

    /** The real size of the previewed image is known: the fragment fits its views to it (its private changeViewParams). */
    public static void t(PictureSelectorPreviewFragment fragment, int[] size) {
        try {
            Method method = PictureSelectorPreviewFragment.class.getDeclaredMethod("changeViewParams", int[].class);
            method.setAccessible(true);
            method.invoke(fragment, (Object) size);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Media sizes read: known sizes go into the media, then the listener gets {width, height}. */
    public static void x(LocalMedia media, OnCallbackListener listener, MediaExtraInfo info) {
        if (info.getWidth() > 0) {
            media.setWidth(info.getWidth());
        }
        if (info.getHeight() > 0) {
            media.setHeight(info.getHeight());
        }
        if (listener != null) {
            listener.onCall(new int[]{media.getWidth(), media.getHeight()});
        }
    }

    /** A long-press download finished: an empty path is a save error, otherwise the file is scanned and shown. */
    public static void z(PictureSelectorPreviewFragment fragment, LocalMedia media, String path) {
        fragment.dismissLoading();
        if (TextUtils.isEmpty(path)) {
            String error = PictureMimeType.isHasAudio(media.getMimeType()) ? fragment.getString(R.string.ps_save_audio_error)
                    : PictureMimeType.isHasVideo(media.getMimeType()) ? fragment.getString(R.string.ps_save_video_error)
                    : fragment.getString(R.string.ps_save_image_error);
            ToastUtils.showToast(fragment.getContext(), error);
            return;
        }
        new PictureMediaScannerConnection(fragment.getActivity(), path);
        ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.ps_save_success) + "\n" + path);
    }

    /** Long press on the selected-gallery strip: vibrate, then drag the item unless it is the trailing add slot. */
    public static void q(PictureSelectorPreviewFragment fragment, ItemTouchHelper helper, RecyclerView.ViewHolder holder, int position,
            View view) {
        ((Vibrator) fragment.getActivity().getSystemService("vibrator")).vibrate(50);
        int count = fragment.mGalleryAdapter.getItemCount();
        if (count != SelectorProviders.getInstance().getSelectorConfig().maxSelectNum
                || holder.getLayoutPosition() != count - 1) {
            helper.startDrag(holder);
        }
    }

    /** Back from the permission settings: a grant resumes the request that needed it. */
    public static void j(PictureCommonFragment fragment, Boolean granted) {
        if (granted) {
            fragment.handlePermissionSettingResult(PermissionConfig.CURRENT_REQUEST_PERMISSION);
        }
    }
}
