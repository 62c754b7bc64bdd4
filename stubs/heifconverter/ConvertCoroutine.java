// Stand-in for HeifConverter's convert coroutine (not served here): decodes the HEIC file and saves it as PNG or JPEG.
package heifconverter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConvertCoroutine implements Function2<Object, Object, Object> {
    private final HeifConverter config;
    private final Function1<Map<String, String>, ?> callback;

    /**
     * The continuation argument is ignored, so invoke runs the whole conversion on the calling
     * thread instead of resuming a suspended coroutine.
     */
    public ConvertCoroutine(HeifConverter config, Function1 callback, Object continuation) {
        this.config = config;
        this.callback = callback;
    }

    /** Runs the conversion and hands the result map ("path_to_converted_heic") to the callback. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        Map<String, String> result = new HashMap<>();
        result.put("path_to_converted_heic", convert());
        callback.invoke(result);
        return Unit.INSTANCE;
    }

    private String convert() {
        Bitmap bitmap = config.b == null ? null : BitmapFactory.decodeFile(config.b);
        if (bitmap == null || !config.d) {
            return null;
        }
        boolean png = ".png".equalsIgnoreCase(config.e);
        String name = (config.f != null ? config.f : String.valueOf(System.currentTimeMillis())) + (png ? ".png" : ".jpg");
        File out = new File(config.a.getCacheDir(), name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, config.c, stream);
        } catch (IOException e) {
            return null;
        }
        return out.getPath();
    }
}
