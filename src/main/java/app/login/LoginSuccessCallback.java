/*
 * Kotlin one-argument function called with a LoginEntity or null. The loading indicator is
 * dismissed in both cases. Only a non-null entity shows the success toast, is saved under
 * LOGIN_INFO, posts an EventLoginSuccess through LiveEventBus and pops the fragment.
 */
package app.login;

import storage.KeyValueStore;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.global.EventLoginSuccess;
import com.dy.android.monet.login.entity.LoginEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 登录结果的通知，成功时保存登录信息
 */
public final class LoginSuccessCallback extends Lambda implements Function1 {
    public final LoginFragment fragment;

    public LoginSuccessCallback(LoginFragment loginFragment) {
        super(1);
        this.fragment = loginFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        LoginEntity it = (LoginEntity) value;
        LoginFragment loginFragment = this.fragment;
        loginFragment.dismissLoading();
        if (it != null) {
            ToastUtils.showShort(R.string.ma_login_success);
            // Saved before the event is posted, so receivers of EventLoginSuccess can read the
            // stored login info.
            KeyValueStore.save(it, "LOGIN_INFO");
            LiveEventBus.get(EventLoginSuccess.class).post(new EventLoginSuccess());
            loginFragment.onFragmentPop();
        }
        return Unit.INSTANCE;
    }
}
