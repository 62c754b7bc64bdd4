/*
 * Converts the image at one path to a PNG at another, as a coroutine body that never suspends.
 * create copies both paths into a new instance, and invoke runs that instance with Unit.
 * invokeSuspend rethrows a failed resume, decodes the bitmap with BitmapUtils.getBitmap, writes it
 * with BitmapUtils.save and returns what that call returns.
 */
package app.imageupload;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.graphics.Bitmap;

import app.device.BitmapUtils;
import app.device.FileUtil;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dy.android.monet.avatar2image.manager.ImageUploadManager$change2Png$2", f = "ImageUploadManager.kt", l = {}, m = "invokeSuspend")
public final class PngConvertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $path;
    public final String $outputPath;

    // The same two paths are carried into every instance that create makes.
    public PngConvertCoroutine(String path, String outputPath, Continuation<? super PngConvertCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$path = path;
        this.$outputPath = outputPath;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new PngConvertCoroutine(this.$path, this.$outputPath, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PngConvertCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return BitmapUtils.save(BitmapUtils.getBitmap(FileUtil.getFileByPath(this.$path)), FileUtil.getFileByPath(this.$outputPath), Bitmap.CompressFormat.PNG);
    }
}
