// Stand-in for two outside helpers under one made-up name: Play services' GoogleSignIn and Kotlin's lazy(mode, f) (mode 3 is NONE).
package helpers;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Helpers {
    private Helpers() {
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return GoogleSignIn.getSignedInAccountFromIntent(data);
    }

    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode == 3 ? LazyThreadSafetyMode.NONE : LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
