/*
 * Static helpers that query a ContentResolver with a Bundle of query arguments and no projection,
 * and reset a decode result's color space to null.
 */
package app.device;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;

public final class ContentCompat {
      public static Cursor queryWithBundle(ContentResolver resolver, android.net.Uri uri, Bundle bundle) {
            return resolver.query(uri, null, bundle, null);
      }

      public static void clearOutColorSpace(BitmapFactory.Options options) {
            options.outColorSpace = null;
      }
}
