// Stand-in for Google Play services' GoogleSignInAccount (not usable here), with the R8 field names the app reads.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInAccount {
    /** Id. */
    public final String b;
    /** Email. */
    public final String d;
    /** Display name. */
    public final String e;
    /** Photo URL. */
    public final Uri f_3;
    /** Id token. */
    public final String g;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl) {
        this.b = id;
        this.g = idToken;
        this.d = email;
        this.e = displayName;
        this.f_3 = photoUrl;
    }
}
