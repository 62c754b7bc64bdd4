package google;

import androidx.fragment.app.FragmentActivity;

import app.login.GoogleSignInStarter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the stored Google account is signed out, and signs in again.
 */
public final class SignOutCallback extends Lambda implements Function1 {
    public final FragmentActivity activity;

    public SignOutCallback(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object task) {
        new GoogleSignInStarter(this.activity).invoke();
        return Unit.INSTANCE;
    }
}
