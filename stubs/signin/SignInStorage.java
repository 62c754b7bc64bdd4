// Stand-in for Google Play services' sign-in Storage (not usable here): the signed-in account of this process.
package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInStorage {
    private static final SignInStorage instance = new SignInStorage();

    public GoogleSignInAccount storedAccount;

    public static SignInStorage getInstance(Context context) {
        return instance;
    }
}
