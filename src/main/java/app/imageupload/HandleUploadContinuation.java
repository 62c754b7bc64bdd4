/*
 * A two-step coroutine state machine with label as its resume point. Step 0 picks a fresh PNG path
 * in the app cache and runs FaceCropCoroutine or PngConvertCoroutine on Dispatchers.IO, and it may
 * suspend there. Step 1 reads the Boolean result, picks the converted or the original file, and
 * posts it to the upload endpoint with the shared batch folder as the dir query. Success and error
 * replies both go to UploadBatchCallback with the request id.
 */
package app.imageupload;

import androidx.fragment.app.Fragment;

import callback.UploadBatchCallback;

import com.dy.android.monet.avatar2image.manager.ImageDataListEntity;
import com.rxjava.rxlife.RxLifeKt;

import http.UploadRequest;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The upload step of one image: a square face crop (isSquareFix) or a PNG copy is written on the IO
 * pool, then sent to the server's upload path in the batch's folder. The original file goes when
 * the conversion fails.
 */
public final class HandleUploadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isSquareFix;
    public final File file;
    public final Fragment fragment;
    public final int requestId;
    public final Function2 callback;
    /**
     * 0 before the conversion and 1 after it; resuming with 1 goes straight to the upload step.
     */
    private int label;
    /**
     * Kept in a field because the path must survive the suspension between the two steps.
     */
    private String outputPath;

    public HandleUploadContinuation(boolean isSquareFix, File file, Fragment fragment, int requestId, Function2 callback,
            Continuation continuation) {
        super(2, continuation);
        this.isSquareFix = isSquareFix;
        this.file = file;
        this.fragment = fragment;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new HandleUploadContinuation(isSquareFix, file, fragment, requestId, callback, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HandleUploadContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // requireContext throws if the fragment is detached; System.nanoTime keeps successive
            // file names apart.
            outputPath = new File(fragment.requireContext().getCacheDir(), "IMG_" + System.nanoTime() + ".png").getPath();
            // Set before the call, so that a resume after a suspension enters the second step
            // instead of converting again.
            label = 1;
            Function2 convert = isSquareFix ? new FaceCropCoroutine(file, outputPath, null) : new PngConvertCoroutine(file.getPath(), outputPath, null);
            result = BuildersKt.withContext(Dispatchers.getIO(), convert, this);
            // On suspension, withContext later resumes this coroutine through invokeSuspend with
            // the conversion result.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        ResultKt.throwOnFailure(result);
        // Only an exact Boolean TRUE selects the converted file; false, null or any other value
        // falls back to the original.
        File upload = Boolean.TRUE.equals(result) ? new File(outputPath) : file;
        UploadRequest request = new UploadRequest("/monet/monetserv/upload/image", upload);
        // batchDir is a static field read when each request is built, so all uploads made under
        // one value share the same dir.
        request.query.put("dir", ImageUploadManager.batchDir);
        UploadBatchCallback batchCallback = new UploadBatchCallback(requestId, callback);
        // RxLife ties the subscription to the fragment, so a reply that arrives after the
        // fragment's lifecycle ends reaches neither consumer.
        RxLifeKt.life(request.<ImageDataListEntity>toObservable(ImageDataListEntity.class), fragment)
                .subscribe(new SuccessConsumer<>(batchCallback), new ErrorConsumer<>(batchCallback));
        return Unit.INSTANCE;
    }
}
