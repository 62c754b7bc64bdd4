/*
 * Kotlin one-argument function that casts its argument to LoginResultEntity, passes it to the
 * fragment's handleLoginResult and returns Unit; an argument of any other type fails with
 * ClassCastException.
 */
package app.login;

import com.libgoogle.login.entity.LoginResultEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 登录结果回调
 */
public final class LoginResultCallback extends Lambda implements Function1 {
    public final LoginFragment fragment;

    public LoginResultCallback(LoginFragment loginFragment) {
        super(1);
        this.fragment = loginFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        LoginResultEntity it = (LoginResultEntity) value;
        this.fragment.handleLoginResult(it);
        return Unit.INSTANCE;
    }
}
