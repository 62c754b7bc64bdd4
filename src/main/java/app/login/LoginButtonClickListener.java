/*
 * Handles two login clicks chosen by mode: 0 checks the email form and submits it, and any other
 * value starts Twitter login. The email path reads the email and password that the text watchers
 * keep up to date, plus the agreement checkbox. It then hands an entity built from them to
 * handleLoginResult. The Twitter path keeps a TwitterLoginButton in LoginRegistry and clicks it in
 * code.
 */
package app.login;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.libgoogle.login.entity.LoginResultEntity;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import app.binding.LoginBinding;

/**
 * 事件监听：0 为邮箱登录，其余为 Twitter 登录
 */
public final class LoginButtonClickListener implements View.OnClickListener {
    public final int mode;

    public final LoginFragment fragment;

    public LoginButtonClickListener(LoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                LoginFragment fragment = this.fragment;
                LoginBinding loginBinding = (LoginBinding) fragment.binding;
                // With no binding the click does nothing, not even a toast.
                if (loginBinding != null) {
                    int messageId;
                    if (fragment.email.length() == 0) {
                        messageId = R.string.ma_please_enter_your_email_address;
                    } else if (fragment.password.length() == 0) {
                        messageId = R.string.ma_please_enter_your_password;
                    } else if (loginBinding.agreeCheck.isSelected()) {
                        // Type 3 marks an email login, and the entity carries the same type along
                        // with the email and password.
                        fragment.pendingLoginType = 3;
                        fragment.handleLoginResult(new LoginResultEntity(0, "", 3, null, null, null, null, fragment.email, null, null, fragment.password, 888, null));
                        return;
                    } else {
                        messageId = R.string.ma_please_input_complete;
                    }
                    ToastUtils.showShort(messageId);
                    return;
                }
                return;
            default:
                LoginFragment loginFragment = this.fragment;
                // Type 4 is set before the activity check, so it stays even when no activity is
                // attached and nothing starts.
                loginFragment.pendingLoginType = 4;
                FragmentActivity activity = loginFragment.getActivity();
                if (activity != null) {
                    LoginResultForwarder loginResultForwarder = new LoginResultForwarder(loginFragment);
                    // The button is created once per login page and reused, but the callback is
                    // replaced on every click so the newest forwarder gets the result.
                    if (LoginRegistry.twitterLoginButton == null) {
                        LoginRegistry.twitterLoginButton = new TwitterLoginButton(activity);
                    }
                    LoginRegistry.loginCallback = loginResultForwarder;
                    TwitterLoginButton twitterLoginButton = LoginRegistry.twitterLoginButton;
                    if (twitterLoginButton != null) {
                        twitterLoginButton.setCallback(LoginRegistry.twitterCallback.getValue());
                        // callOnClick runs the button's own click handling, so the Twitter flow
                        // starts with the callback just set.
                        twitterLoginButton.callOnClick();
                    }
                }
                return;
        }
    }
}
