/*
 * Kotlin one-argument callback that receives a HEIC conversion result map, logs it, and hands the
 * converted file to the stored callback.
 */
package app.media;

import app.device.FileUtil;

import app.imageupload.FileCompressCallback;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the HEIC conversion result and passes the converted file on.
 */
public final class HeicConvertCallback extends Lambda implements Function1
{
    public final Function1<File, Unit> onConverted;

    @Override
    public Object invoke(Object p1)
    {
        Map heicCover = (Map) p1;
        com.blankj.utilcode.util.LogUtils.d("HeicConvertManager heicCover = " + heicCover);
        // The result map must hold the converted file's path as a String under
        // path_to_converted_heic, or the cast fails.
        File cover = FileUtil.getFileByPath((String) heicCover.get("path_to_converted_heic"));
        onConverted.invoke(cover);
        return Unit.INSTANCE;
    }

    public HeicConvertCallback(FileCompressCallback onConverted)
    {
        super(1);
        this.onConverted = onConverted;
    }

}
