/*
 * Handles the file that the HEIC-to-PNG conversion in ImageCompressTask produces. An existing file
 * is passed to ImageUploadManager.convertInScope with the captured fragment, request id, square
 * flag and callback. A null or missing file only lowers ImageUploadManager.pendingCount.
 */
package app.imageupload;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import com.dy.android.monet.avatar2image.manager.ImageDataListEntity;

import app.device.FileUtil;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class FileCompressCallback extends Lambda implements Function1 {
    public final Fragment $fragment;
    public final int $requestId;
    public final boolean $isSquareFix;
    public final Function2<Integer, ImageDataListEntity, Unit> $callback;

    /**
     * The four captured values go unchanged to convertInScope.
     */
    public FileCompressCallback(Fragment fragment, int requestId, boolean isSquareFix, Function2<? super Integer, ? super ImageDataListEntity, Unit> callback) {
        super(1);
        this.$fragment = fragment;
        this.$requestId = requestId;
        this.$isSquareFix = isSquareFix;
        this.$callback = (Function2<Integer, ImageDataListEntity, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        if (file != null && FileUtil.isFileExists(file)) {
            ArrayList pendingFiles = ImageUploadManager.pendingFiles;
            ImageUploadManager.convertInScope(this.$fragment, file, this.$requestId, this.$isSquareFix, this.$callback);
        } else {
            ArrayList pendingFiles2 = ImageUploadManager.pendingFiles;
            // Lowering the count lets the batch's outstanding total still reach zero when a
            // conversion yields nothing.
            ImageUploadManager.pendingCount--;
        }
        return Unit.INSTANCE;
    }
}
