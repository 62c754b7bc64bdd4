// Stand-in for blankj FileUtils under a made-up name.
package app.device;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Each method passes its call straight on to blankj FileUtils.
 */
public final class FileUtil {

    public static File getFileByPath(String filePath) {
        return FileUtils.getFileByPath(filePath);
    }

    public static boolean exists(String filePath) {
        return FileUtils.isFileExists(filePath);
    }

    public static boolean isPathExists(String filePath) {
        return FileUtils.isFileExists(filePath);
    }

    public static boolean isFileExists(File file) {
        return FileUtils.isFileExists(file);
    }

    public static String getSize(File file) {
        return FileUtils.getSize(file);
    }

    public static String getFileSize(File file) {
        return FileUtils.getSize(file);
    }
}
