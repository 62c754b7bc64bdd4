/*
 * Thin static wrappers that forward to Android framework calls: starting a foreground service,
 * registering a receiver with a fixed flags value, and nulling a decode option's preferred color
 * space.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

import broadcast.AppReceiver;

public final class CompatUtils {
      public static void startForegroundCompat(Context context, Intent intent) {
            context.startForegroundService(intent);
      }


      public static void registerReceiverCompat(Context context, AppReceiver base, IntentFilter intentFilter) {
            context.registerReceiver(base, intentFilter, 2);
      }


      public static void clearPreferredColorSpace(BitmapFactory.Options options) {
            options.inPreferredColorSpace = null;
      }
}
