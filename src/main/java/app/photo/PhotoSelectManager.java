package app.photo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.MediaStoreUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Opens PictureSelector's album or camera. One result callback at a time: the opening action
 * stores it in resultCallback, and the shared PhotoSelectCallback delivers the picked photos to it.
 */
public final class PhotoSelectManager {
    public static final PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
    public static Function2 resultCallback;
    public static final Lazy<PhotoSelectCallback> resultListener = LazyKt.lazy(PhotoSelectCallback::new);

    private PhotoSelectManager() {
    }

    /**
     * Opens the album: one photo when single, else up to max, with selected already ticked. Bits 2
     * and 4 of defaults leave single and max at their defaults (several, up to 10).
     */
    public static void pick(FragmentActivity activity, boolean single, int max, List<LocalMedia> selected, Function2 callback, int defaults) {
        if ((defaults & 2) != 0) {
            single = false;
        }
        if ((defaults & 4) != 0) {
            max = 10;
        }
        if (activity != null) {
            new OpenGalleryAction(max, activity, selected, callback, single).invoke(null);
        }
    }

    /** Opens the camera for one photo. */
    public static void takePhoto(FragmentActivity activity, Function2 callback) {
        if (activity != null) {
            new OpenCameraAction(activity, callback).invoke(null);
        }
    }

    /** The picker hands the files on as they are: the upload compresses them with Luban. */
    public static final class ImageCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            for (Uri uri : source) {
                call.onCallback(uri.toString(), null);
            }
        }
    }

    /** Copies a picked file into the app's sandbox, so it can be read by path. */
    public static final class MediaSandboxEngine implements UriToFileTransformEngine {
        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType));
        }
    }

    /** Takes the photo with the system camera into the picker's output, where the picker reads it back. */
    public static final class CameraInterceptor implements OnCameraInterceptListener {
        @Override
        public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
            SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
            Uri output = MediaStoreUtils.createCameraOutImageUri(fragment.requireContext(), config);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /** The picker's own limit tips are shown. */
    public static final class LimitTipsListener implements OnSelectLimitTipsListener {
        @Override
        public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
            return false;
        }
    }

    /** No extra explanation is shown while a permission is asked. */
    public static final class PermissionDescription implements OnPermissionDescriptionListener {
        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissions) {
        }

        @Override
        public void onDismiss(Fragment fragment) {
        }
    }

    /** A denied permission closes the picker without a result. */
    public static final class PermissionDeniedHandler implements OnPermissionDeniedListener {
        @Override
        public void onDenied(Fragment fragment, String[] permissions, int requestCode, OnCallbackListener<Boolean> call) {
            call.onCall(false);
        }
    }
}
