// Stand-in for Google Play services' GoogleApiAvailability (not usable here): the local sign-in is always available.
package playservices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    /** isGooglePlayServicesAvailable: 0 = SUCCESS. */
    public int checkAvailability(Context context) {
        return 0;
    }

    public void prepareResolution(Activity activity) {
    }

    /** No resolution dialog exists here. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return null;
    }
}
