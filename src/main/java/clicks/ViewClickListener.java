package clicks;

import android.os.Bundle;
import android.view.View;

import app.binding.LoginBinding;
import app.login.LoginFragment;
import app.recovery.CaptchaFragment;
import register.ui.RegisterFragment;
import web.WebFragment;

/**
 * Shared click class of the account pages. Mode 0 closes the captcha page, 1 the web page, 4
 * opens the register page from login, 5 clears the login password.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ViewClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((CaptchaFragment) this.target).pop();
                return;
            case 1:
                ((WebFragment) this.target).onFragmentPop();
                return;
            case 4:
                RegisterFragment registerFragment = new RegisterFragment();
                registerFragment.setArguments(new Bundle());
                ((LoginFragment) this.target).start(registerFragment);
                return;
            case 5:
                ((LoginBinding) this.target).etPassword.setText("");
                return;
            default:
                return;
        }
    }
}
