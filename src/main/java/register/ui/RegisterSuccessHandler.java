/*
 * Handles each registration result. The loading dialog is released on every result, and only a
 * non-null login entity shows the success toast and pops the fragment.
 */
package register.ui;

import kotlin.Unit;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.login.entity.LoginEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RegisterSuccessHandler extends Lambda implements Function1
{
    public final RegisterFragment fragment;

    @Override
    public final Object invoke(Object result)
    {
        // A value of any other type throws ClassCastException here; null passes the cast and only
        // releases the dialog.
        result = (LoginEntity)result;
        this.fragment.releaseLoadingDialog();
        if (result != null)
        {
            ToastUtils.showShort(R.string.ma_register_success);
            this.fragment.pop();
        }

        return Unit.INSTANCE;
    }

    public RegisterSuccessHandler(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
