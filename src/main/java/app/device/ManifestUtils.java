/*
 * Reads one application meta-data entry by key from the app's package info and returns it as text.
 */
package app.device;

public final class ManifestUtils {
      public static String getString(String key) {
            String value = "";
            try {
                  android.content.pm.PackageManager packageManager = com.blankj.utilcode.util.Utils.getApp().getPackageManager();
                  android.content.pm.ApplicationInfo applicationInfo = packageManager.getApplicationInfo(com.blankj.utilcode.util.Utils.getApp().getPackageName(), 128);
                  // String.valueOf turns an absent key into the text "null"; if the package lookup
                  // fails, the empty string set above is returned.
                  value = String.valueOf(applicationInfo.metaData.get(key));
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                  e.printStackTrace();
            }
            return value;
      }
}
