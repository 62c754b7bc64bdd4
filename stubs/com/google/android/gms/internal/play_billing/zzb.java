// Stand-in for Google Play Billing's internal logger zzb (not served here).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {

    private zzb() {
    }

    public static void zzi(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void zzk(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
