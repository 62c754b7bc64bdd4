/*
 * Luban compression listener that logs the compressed file's path, size and thread, then passes
 * the file on; on error it prints the stack trace and passes null instead.
 */
package app.media;

import app.device.FileUtil;
import app.device.MiscUtils;

import app.imageupload.ImageCompressTask;

import android.util.Log;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.zibin.luban.OnCompressListener;

public final class LubanCallback implements OnCompressListener
{
    public final Function1<File, Unit> onCompressed;

    public LubanCallback(ImageCompressTask onCompressed)
    {
        this.onCompressed = onCompressed;
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void onSuccess(int index, File file)
    {
        // The path falls back to null when no file is given, so the log line still builds.
        String path = file != null ? file.getAbsolutePath() : (String) null;
        String targetSize = FileUtil.getSize(file);
        String threadName = Thread.currentThread().getName();
        Log.i("LubanManager", MiscUtils.concatFive("压缩后 path=", path, "  targetSize=", targetSize, "  threat=").append(threadName).toString());
        this.onCompressed.invoke(file);

    }

    @Override
    public void onError(int index, Throwable throwable)
    {
        if (throwable != null)
        {
            throwable.printStackTrace();
        }

        // Callers receive null on any failure, so the callback must accept a null file.
        this.onCompressed.invoke(null);
    }
}
