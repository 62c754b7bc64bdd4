// Stand-in for Google Play services' GoogleSignIn (not usable here): reads the sign-in activity's answer.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    /** The account in the sign-in result, stored as the signed-in one; no result is a cancel (12501). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(SignInHubActivity.EXTRA_ID) == null) {
            return Task.forException(new ApiException(12501, "Sign in action cancelled"));
        }
        String photo = data.getStringExtra(SignInHubActivity.EXTRA_PHOTO);
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra(SignInHubActivity.EXTRA_ID),
                data.getStringExtra(SignInHubActivity.EXTRA_ID_TOKEN), data.getStringExtra(SignInHubActivity.EXTRA_EMAIL),
                data.getStringExtra(SignInHubActivity.EXTRA_NAME), photo == null ? null : android.net.Uri.parse(photo));
        return Task.forResult(account);
    }

}
