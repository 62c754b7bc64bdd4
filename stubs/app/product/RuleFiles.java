// Stand-in for the Facebook SDK's ModelManager file helper (not served here): the directory of downloaded rule files.
package app.product;

import java.io.File;

import com.blankj.utilcode.util.Utils;

public final class RuleFiles {
    private RuleFiles() {
    }

    public static File getDirectory() {
        File dir = new File(Utils.getApp().getFilesDir(), "facebook_ml");
        dir.mkdirs();
        return dir;
    }
}
