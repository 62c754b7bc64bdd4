/*
 * Builds one shared Google sign-in client from manifest data and launches its sign-in screen for a
 * result. initClient creates the client only while signInClient is null. It reads the server
 * client id from the manifest key google_login_key and adds scopes to a copy of the base options.
 * startSignIn reads the client's mode to choose the intent action, then starts that intent with
 * the caller's request code. If startSignIn finds no client, it only logs the problem and builds
 * one, so sign-in has to be started again.
 */
package app.login;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.device.ManifestUtils;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.internal.SignInIntents;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;


public final class GoogleLoginManager {
    @SuppressLint("StaticFieldLeak")
    public static GoogleSignInClient signInClient;
    public static final GoogleLoginManager instance = new GoogleLoginManager();
    // The login page clears it when it goes; the Google result reaches the page in onActivityResult.
    public static kotlin.jvm.functions.Function1<Object, kotlin.Unit> loginCallback;

    public static void initClient(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Once a client exists, later calls return at once, so the options and server id stay as
        // they were on the first successful build.
        if (signInClient == null) {
            // An empty server id makes the checkNotEmpty below throw before signInClient is
            // assigned, so the field stays null.
            String serverClientId = ManifestUtils.getString("google_login_key");
            // Copies the default options, adds the extra scopes and the server client id, then builds the options directly.
            GoogleSignInOptions defaults = GoogleSignInOptions.k;
            new HashSet<>();
            new HashMap<>();
            Preconditions.checkNotNull(defaults);
            // The scopes are copied into a new set, so the additions below leave the base options'
            // own scope set unchanged.
            HashSet<Scope> scopes = new HashSet<>(defaults.b);
            Account account = defaults.c;
            String hostedDomain = defaults.h;
            HashMap extensions = GoogleSignInOptions.k(defaults.i);
            String logSessionId = defaults.j;
            scopes.add(GoogleSignInOptions.m);
            scopes.add(GoogleSignInOptions.l);
            Preconditions.checkNotEmpty(serverClientId);
            String existingClientId = defaults.g;
            // This check fails when the base options already carry a different server id; a null
            // id or the same id passes.
            Preconditions.checkArgument(existingClientId == null || existingClientId.equals(serverClientId),
                    "two different server client ids provided");
            Preconditions.checkNotEmpty(serverClientId);
            Preconditions.checkArgument(serverClientId.equals(serverClientId), "two different server client ids provided");
            // When both scopes of this pair are present, the second one is removed, so the built
            // options never carry both.
            if (scopes.contains(GoogleSignInOptions.p)) {
                Scope overlappingScope = GoogleSignInOptions.o;
                if (scopes.contains(overlappingScope)) {
                    scopes.remove(overlappingScope);
                }
            }
            // One more scope is added when there is no account or when the set already holds any
            // scope.
            if (account == null || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.n);
            }
            // The final scope set is passed as a new list, together with the copied account,
            // hosted domain, extensions and log session id, and the manifest server id.
            GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account, true, true,
                    false, serverClientId, hostedDomain, extensions, logSessionId);
            signInClient = new GoogleSignInClient(activity, options);
        }
    }

    public static void startSignIn(Activity activity, int requestCode) {
        Unit unit;
        GoogleSignInClient client = signInClient;
        if (client != null) {
            Context applicationContext = client.getApplicationContext();
            // modeIndex is mode minus one. Mode 3 gives index 2 and the APPAUTH_SIGN_IN action,
            // mode 4 gives index 3 and the plain intent, and any other nonzero mode gets NO_IMPL.
            int mode = client.a();
            int modeIndex = mode - 1;
            if (mode == 0) {
                throw null;
            }
            GoogleSignInOptions apiOptions = client.getApiOptions();
            Intent intent;
            if (modeIndex == 2) {
                SignInIntents.LOGGER.a("getFallbackSignInIntent()", new Object[0]);
                Intent fallbackIntent = SignInIntents.getSignInIntent(applicationContext, apiOptions);
                fallbackIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                intent = fallbackIntent;
            } else if (modeIndex != 3) {
                SignInIntents.LOGGER.a("getNoImplementationSignInIntent()", new Object[0]);
                Intent noImplIntent = SignInIntents.getSignInIntent(applicationContext, apiOptions);
                noImplIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                intent = noImplIntent;
            } else {
                intent = SignInIntents.getSignInIntent(applicationContext, apiOptions);
            }
            // The handler that receives the result must match on the same requestCode the caller
            // passed in.
            activity.startActivityForResult(intent, requestCode);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null unit means no client existed, so this branch builds one but launches nothing;
        // startSignIn must be called again.
        if (unit == null) {
            Log.e("GoogleLoginManager", "\u767b\u5165 mGoogleSignInClient is null");
            initClient(activity);
        }
    }
}
