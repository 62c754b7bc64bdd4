// Stand-in for Google Play services' GoogleSignInOptions (not usable here), with the R8 names the app reads.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class GoogleSignInOptions {
    /** Scopes: email, profile, openid, games lite, games. */
    public static final Scope l = new Scope("email");
    public static final Scope m = new Scope("profile");
    public static final Scope n = new Scope("openid");
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games");
    /** DEFAULT_SIGN_IN: id and profile. */
    public static final GoogleSignInOptions k = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(n, m)), null,
            false, false, false, null, null, new HashMap<>(), null);

    public final int a;
    /** Scopes. */
    public final ArrayList<Scope> b;
    /** Account. */
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    /** Server client id. */
    public final String g;
    /** Hosted domain. */
    public final String h;
    /** Extensions. */
    public final HashMap i;
    /** Log session id. */
    public final String j;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain,
            HashMap extensions, String logSessionId) {
        this.a = version;
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.g = serverClientId;
        this.h = hostedDomain;
        this.i = extensions;
        this.j = logSessionId;
    }

    /** Copies the extensions map. */
    public static HashMap k(HashMap extensions) {
        return extensions == null ? new HashMap() : new HashMap(extensions);
    }
}
