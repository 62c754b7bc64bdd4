/*
 * Routes one image after its compression step, taking the compressed file, or null when the source
 * path was missing, and choosing how the upload goes on from the detected image type. Ordinals 0
 * and 1 go straight to ImageUploadManager.convertInScope. Ordinals 4, 5 and 6 launch
 * CompressUploadContinuation on the fragment's lifecycle scope. Every other type, including an
 * undetectable one, is converted to PNG by HeifConverter, and the result reaches
 * FileCompressCallback through HeicConvertCallback.
 */
package app.imageupload;

import heifconverter.HeifConverter;
import heifconverter.ConvertCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import base.BaseViewBindingFragment;

import com.dy.android.monet.avatar2image.manager.ImageDataListEntity;

import app.core.FormatResolver;

import app.device.BitmapUtils;
import app.device.FileNameHelper;
import app.device.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.media.HeicConvertCallback;


public final class ImageCompressTask extends Lambda implements Function1 {
    public final Fragment $fragment;
    public final int $requestId;
    public final boolean $isSquareFix;
    public final Function2<Integer, ImageDataListEntity, Unit> $callback;
    public final Context $ctx;
    public final String $path;

    /**
     * The path is the original, uncompressed source; it is used for logging and handed to
     * CompressUploadContinuation.
     */
    public ImageCompressTask(BaseViewBindingFragment fragment, int requestId, boolean isSquareFix, Function2 callback, Context context, String path) {
        super(1);
        this.$fragment = fragment;
        this.$requestId = requestId;
        this.$isSquareFix = isSquareFix;
        this.$callback = callback;
        this.$ctx = context;
        this.$path = path;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        int formatGroup;
        // A missing file is only logged; the method returns without changing
        // ImageUploadManager.pendingCount.
        if (file == null || !FileUtil.isFileExists(file)) {
            com.blankj.utilcode.util.LogUtils.e("ImageUploadManager 压缩文件不存在 path=" + this.$path);
            return Unit.INSTANCE;
        }
        int imageType = BitmapUtils.getImageType(file);
        if (imageType == 0) {
            // Group −1 matches neither branch below, so an undetectable type takes the HEIC
            // conversion path.
            formatGroup = -1;
        } else {
            // Groups the image type: 1-2 upload directly, 3-5 go through the compress upload, others are converted from HEIC first
            switch (FormatResolver.ordinalOf(imageType)) {
                case 0:
                    formatGroup = 1;
                    break;
                case 1:
                    formatGroup = 2;
                    break;
                // Ordinals 2, 3 and any others not listed land here and also go to HEIC
                // conversion.
                default:
                    formatGroup = 0;
                    break;
                case 4:
                    formatGroup = 5;
                    break;
                case 5:
                    formatGroup = 4;
                    break;
                case 6:
                    formatGroup = 3;
                    break;
            }
        }
        if (formatGroup == 1 || formatGroup == 2) {
            ArrayList pendingFiles = ImageUploadManager.pendingFiles;
            ImageUploadManager.convertInScope(this.$fragment, file, this.$requestId, this.$isSquareFix, this.$callback);
            return Unit.INSTANCE;
        }
        if (formatGroup == 3 || formatGroup == 4 || formatGroup == 5) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.$fragment);
            // Gets the original path rather than the compressed file; on the lifecycle scope it is
            // cancelled with the fragment's lifecycle.
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CompressUploadContinuation(this.$path, this.$fragment, this.$requestId, this.$isSquareFix, this.$callback, null));
            return Unit.INSTANCE;
        }
        FileCompressCallback fileCompressCallback = new FileCompressCallback(this.$fragment, this.$requestId, this.$isSquareFix, this.$callback);
        Context context = this.$ctx;
        // Without a context no conversion starts, and the callback is never reached for this file.
        if (context != null) {
            HeifConverter heicConfigBuilder = new HeifConverter(context);
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "file.path");
            File file2 = new File(path);
            // The file has already passed FileUtil.isFileExists, so this only fires if it
            // disappears in between; it leaves invoke as a FileNotFoundException.
            if (!file2.exists()) {
                throw sneakyThrow(new FileNotFoundException("HEIC file not found!"));
            }
            heicConfigBuilder.b = path;
            heicConfigBuilder.h = 1;
            heicConfigBuilder.e = ".png";
            heicConfigBuilder.c = 100;
            // The output name is IMG_ followed by what FileNameHelper.getFileNameNoExtension
            // returns for the source path.
            String concat = "IMG_".concat(FileNameHelper.getFileNameNoExtension(file.getPath()));
            Intrinsics.checkNotNullParameter(concat, "convertedFileName");
            heicConfigBuilder.f = concat;
            heicConfigBuilder.d = true;
            HeicConvertCallback heicConvertCallback = new HeicConvertCallback(fileCompressCallback);
            // Runs in a new Main-dispatcher scope rather than the fragment's lifecycle scope, so
            // leaving the fragment does not cancel the conversion.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConvertCoroutine(heicConfigBuilder, heicConvertCallback, null));
        }
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it, as the Kotlin source does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java infers RuntimeException for T at the call site, so the checked exception escapes
        // with no throws clause; the caller's throw keyword is never reached because this method
        // always throws.
        throw (T) thrown;
    }
}
