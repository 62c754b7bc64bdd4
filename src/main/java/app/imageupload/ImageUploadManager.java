/*
 * Runs batch uploads one at a time through static state. uploadImages sets uploading, clears
 * pendingFiles, picks a fresh batchDir and sets pendingCount to the number of paths. Each path is
 * then skipped, compressed with Luban, or handed straight to ImageCompressTask, which later passes
 * files to convertInScope. The batch ends in this class only when nothing is left pending after
 * the loop.
 */
package app.imageupload;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import base.BaseViewBindingFragment;

import app.core.DispatchTask;

import app.device.BitmapUtils;
import app.device.FileUtil;
import app.device.MiscUtils;

import util.PhotoFolder;

import format.ImageFormatEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.functions.Function2;



import app.media.LubanCallback;


public final class ImageUploadManager {
    /**
     * Files of the current batch still outstanding; lowered here for skipped .svg and .tiff paths
     * and by FileCompressCallback for failed conversions.
     */
    public static volatile int pendingCount;
    /**
     * Set while a batch runs; a second uploadImages call during that time gets callback(-1, null)
     * at once.
     */
    public static volatile boolean uploading;

    public static final ArrayList pendingFiles = new ArrayList<>();
    /** Server folder of the current batch: all its uploads go there. */
    public static String batchDir;

    public static final void convertInScope(Fragment fragment, File file, int requestId, boolean isSquareFix, Function2 callback) {
        // lifecycleScope ties HandleUploadContinuation to the fragment, so it is cancelled when
        // the fragment's lifecycle is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HandleUploadContinuation(isSquareFix, file, fragment, requestId, callback, null));
    }

    public static void uploadImages(BaseViewBindingFragment fragment, ArrayList paths, int requestId, boolean isSquareFix, Function2 callback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // An empty list, a call while uploading is already true, or a batch that starts no upload
        // gets callback(-1, null).
        if (!paths.isEmpty() && !uploading) {
            uploading = true;
            ArrayList files = pendingFiles;
            files.clear();
            // "b" plus the first 12 characters of a random UUID with its dashes removed, giving a
            // 13-character name.
            batchDir = "b" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            pendingCount = paths.size();
            Context context = fragment.getContext();
            if (context != null) {
                for (String path : (ArrayList<String>) paths) {
                    com.blankj.utilcode.util.LogUtils.d("ImageUploadManager type=" + ImageFormatEnum.nameOf(BitmapUtils.getImageType(FileUtil.getFileByPath(path))) + " path=" + path + ' ');
                    // These extensions are dropped without compression; lowering the count keeps
                    // the check after the loop in step.
                    if (path.endsWith(".svg") || path.endsWith(".tiff")) {
                        pendingCount--;
                    } else {
                        ImageCompressTask imageCompressTask = new ImageCompressTask(fragment, requestId, isSquareFix, callback, context, path);
                        if (FileUtil.isPathExists(path)) {
                            String oriFileSize = FileUtil.getFileSize(FileUtil.getFileByPath(path));
                            String threadName = Thread.currentThread().getName();
                            Log.i("LubanManager",
                                    MiscUtils.concatFive("压缩前 onStart oriFilePath=", path, " oriFileSize=", oriFileSize, " threat=")
                                    .append(threadName).toString());
                            // Luban writes the compressed copy into PhotoFolder.get() and reports
                            // it through LubanCallback to the ImageCompressTask built above, with
                            // ignoreBy and the DispatchTask filter applied first.
                            top.zibin.luban.Luban.Builder lubanBuilder = top.zibin.luban.Luban.with(context);
                            lubanBuilder.load(path);
                            lubanBuilder.ignoreBy(2000);
                            lubanBuilder.setTargetDir(PhotoFolder.get());
                            lubanBuilder.filter(new DispatchTask(10));
                            lubanBuilder.setCompressListener(new LubanCallback(imageCompressTask));
                            lubanBuilder.launch();
                        } else {
                            // A missing path skips compression and calls the task with null.
                            imageCompressTask.invoke(null);
                        }
                    }
                }
                // Work still outstanding means callbacks will carry the batch on, so no result is
                // reported here.
                if (pendingCount > 0) {
                    return;
                }
            }
            // Nothing was started (no context, or every path skipped), so the batch ends here.
            uploading = false;
        }
        if (callback != null) {
            callback.invoke(-1, null);
        }
        com.blankj.utilcode.util.LogUtils.e("ImageUploadManager 无文件上传");
    }

    public static void uploadImage(BaseViewBindingFragment fragment, String oriImagePath, Function2 callback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(oriImagePath, "oriImagePath");
        // A one-path batch with request id 1 and the square fix off.
        uploadImages(fragment, CollectionsKt.arrayListOf(new String[]{oriImagePath}), 1, false, callback);
    }
}
