package util;

import com.blankj.utilcode.util.PathUtils;

/**
 * Folder of the photos the app takes, picks and compresses, in the app's own pictures folder.
 */
public final class PhotoFolder {
    public static final String photoDir = PathUtils.getExternalAppPicturesPath();

    private PhotoFolder() {
    }

    /** The folder compressed photos are written to. */
    public static String get() {
        return photoDir;
    }
}
