/*
 * Passes a login result to the fragment's handleLoginResult and returns Unit. onActivityResult
 * uses it to deliver the entity built from a Google sign-in result, whether success or failure.
 */
package app.login;

import com.libgoogle.login.entity.LoginResultEntity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.IntrinsicsKt;
import kotlin.jvm.internal.Lambda;

public final class LoginResultForwarder extends Lambda implements Function1 {
    public final LoginFragment this$0;

    public LoginResultForwarder(LoginFragment loginFragment) {
        super(1);
        this.this$0 = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LoginResultEntity loginResultEntity = (LoginResultEntity) obj;
        // The argument is cast and checked under the name "it" before the fragment receives it.
        IntrinsicsKt.checkNotNullParameter(loginResultEntity, "it");
        this.this$0.handleLoginResult(loginResultEntity);
        return Unit.INSTANCE;
    }
}
