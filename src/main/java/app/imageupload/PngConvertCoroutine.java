package app.imageupload;

import af.o_2;

import android.graphics.Bitmap;

import app.device.BitmapUtils;
import app.device.FileUtil;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dy.android.monet.avatar2image.manager.ImageUploadManager$change2Png$2", f = "ImageUploadManager.kt", l = {}, m = "invokeSuspend")
public final class PngConvertCoroutine extends ff.i_2 implements Function2 {
    public final String $path;
    public final String $outputPath;

    public PngConvertCoroutine(String path, String outputPath, df.d_2<? super PngConvertCoroutine> continuation) {
        super(2, (df.d_2) continuation);
        this.$path = path;
        this.$outputPath = outputPath;
    }

    // Builds a fresh instance with the same two paths for each start, so this instance's state is
    // never shared between runs.
    @Override
    public final df.d_2<o_2> create(Object value, df.d_2<?> completion) {
        return (df.d_2<o_2>) (df.d_2) new PngConvertCoroutine(this.$path, this.$outputPath, (df.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PngConvertCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(o_2.a);
    }

    // Decodes the file at $path and writes it to $outputPath as PNG. The result is whatever
    // BitmapUtils.save returns. Both paths come from the instance, so every run converts the same
    // pair.
    @Override
    public final Object invokeSuspend(Object result) {
        androidx.activity.o_2.j0(result);
        return BitmapUtils.save(BitmapUtils.getBitmap(FileUtil.getFileByPath(this.$path)), FileUtil.getFileByPath(this.$outputPath), Bitmap.CompressFormat.PNG);
    }
}
