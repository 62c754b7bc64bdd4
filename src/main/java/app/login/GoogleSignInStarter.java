/*
 * Wraps a Google sign-in launch as a no-argument Kotlin function that calls
 * GoogleLoginManager.startSignIn with the stored activity and the fixed request code 10086, which
 * the result handler must check for.
 */
package app.login;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;

public final class GoogleSignInStarter extends Lambda implements Function0 {
    public final Activity activity;
    public final int requestCode;

    public GoogleSignInStarter(androidx.fragment.app.FragmentActivity activity) {
        super(0);
        this.activity = activity;
        this.requestCode = 10086;
    }

    @Override
    public final Object invoke() {
        GoogleLoginManager.startSignIn(this.activity, this.requestCode);
        return Unit.INSTANCE;
    }
}
