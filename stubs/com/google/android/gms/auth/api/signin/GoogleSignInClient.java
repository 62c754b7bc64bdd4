// Stand-in for Google Play services' GoogleSignInClient (not usable here): holds the context and options; sign-out forgets the account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

import signin.SignInStorage;

public class GoogleSignInClient {
    private final Context applicationContext;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.applicationContext = activity.getApplicationContext();
        this.options = options;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    /** Sign-in implementation: 4 = the plain sign-in activity, which is what answers here. */
    public int a() {
        return 4;
    }

    public Task<Void> signOut() {
        SignInStorage storage = SignInStorage.getInstance(applicationContext);
        synchronized (storage) {
            storage.storedAccount = null;
        }
        return Task.forResult(null);
    }
}
