// Stand-in for blankj FileIOUtils.writeFileFromIS under a made-up name.
package app.device;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.InputStream;

public final class StreamSaver {

    public static boolean writeFileFromStream(File file, InputStream is) {
        return FileIOUtils.writeFileFromIS(file, is);
    }
}
