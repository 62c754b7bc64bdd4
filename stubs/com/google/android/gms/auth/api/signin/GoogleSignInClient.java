// Stand-in for Google Play services' GoogleSignInClient (not usable here): its sign-in intent opens the local sign-in activity.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import b8.m_2;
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

    public Intent getSignInIntent() {
        return m_2.a(applicationContext, options);
    }

    public Task<Void> signOut() {
        SignInStorage storage = SignInStorage.getInstance(applicationContext);
        synchronized (storage) {
            storage.storedAccount = null;
        }
        return Task.forResult(null);
    }
}
