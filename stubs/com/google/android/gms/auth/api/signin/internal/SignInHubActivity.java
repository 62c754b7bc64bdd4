// Stand-in for Google Play services' sign-in activity (not usable here): answers at once with the local account "google-local-user".
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import signin.SignInStorage;

public final class SignInHubActivity extends Activity {
    public static final String EXTRA_ID = "googleSignInAccount.id";
    public static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";
    public static final String EXTRA_EMAIL = "googleSignInAccount.email";
    public static final String EXTRA_NAME = "googleSignInAccount.displayName";
    public static final String EXTRA_PHOTO = "googleSignInAccount.photoUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, localAccountResult());
        finish();
    }

    /** The result the local sign-in answers with; the account is also stored as the signed-in one. */
    public Intent localAccountResult() {
        String id = "google-local-user";
        SignInStorage storage = SignInStorage.getInstance(this);
        synchronized (storage) {
            storage.storedAccount = new GoogleSignInAccount(id, "local-id-token-" + id, id + "@local.invalid", "Local User", null);
        }
        return new Intent().putExtra(EXTRA_ID, id).putExtra(EXTRA_ID_TOKEN, "local-id-token-" + id)
                .putExtra(EXTRA_EMAIL, id + "@local.invalid").putExtra(EXTRA_NAME, "Local User");
    }
}
