// Stand-in for blankj FileUtils.getFileNameNoExtension under a made-up name.
package app.device;

import com.blankj.utilcode.util.FileUtils;

public final class FileNameHelper {

    public static String getFileNameNoExtension(String filePath) {
        return FileUtils.getFileNameNoExtension(filePath);
    }
}
