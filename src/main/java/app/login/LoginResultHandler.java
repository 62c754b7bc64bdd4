/*
 * Casts its argument to a LoginResultEntity and hands it to the fragment's handleLoginResult,
 * returning Unit. Its body matches LoginResultForwarder.
 */
package app.login;

import com.libgoogle.login.entity.LoginResultEntity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.IntrinsicsKt;
import kotlin.jvm.internal.Lambda;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final LoginFragment this$0;

    public LoginResultHandler(LoginFragment loginFragment) {
        super(1);
        this.this$0 = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a LoginResultEntity makes this cast throw ClassCastException.
        LoginResultEntity loginResultEntity = (LoginResultEntity) obj;
        IntrinsicsKt.checkNotNullParameter(loginResultEntity, "it");
        this.this$0.handleLoginResult(loginResultEntity);
        return Unit.INSTANCE;
    }
}
