// Stand-in for Google Play services' GoogleSignInClient under its R8 name (not usable here).
package a8;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class b_2 extends GoogleSignInClient {

    public b_2(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }
}
