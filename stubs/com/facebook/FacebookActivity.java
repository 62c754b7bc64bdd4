// Stand-in for the Facebook SDK's FacebookActivity (not served here): answers at once with a token for the local user "facebook-local-user".
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public final class FacebookActivity extends Activity {
    public static final String EXTRA_TOKEN = "com.facebook.LoginFragment:Result.token";
    public static final String EXTRA_USER_ID = "com.facebook.LoginFragment:Result.userId";
    public static final String EXTRA_EXPIRES = "com.facebook.LoginFragment:Result.expires";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, localLoginResult());
        finish();
    }

    /** The result the local login answers with: a token valid for 60 days. */
    public Intent localLoginResult() {
        return new Intent().putExtra(EXTRA_TOKEN, "facebook-local-token-" + UUID.randomUUID())
                .putExtra(EXTRA_USER_ID, "facebook-local-user")
                .putExtra(EXTRA_EXPIRES, System.currentTimeMillis() + 60L * 24 * 3600 * 1000);
    }
}
