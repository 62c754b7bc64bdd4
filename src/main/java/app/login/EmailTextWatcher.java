/*
 * Mirrors each edit of the email field into LoginFragment.email, shows the email clear icon only
 * while that text is non-empty, and then has the fragment re-evaluate the login button. Only
 * afterTextChanged does work; the other two TextWatcher callbacks are empty.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.LoginBinding;

/**
 * 邮箱输入框文本监听
 */
public final class EmailTextWatcher implements TextWatcher {
    public final LoginFragment fragment;
    public final LoginBinding binding;

    public EmailTextWatcher(LoginFragment fragment, LoginBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A null Editable is ignored, so email keeps its old value and the icon and button stay as
        // they were.
        if (editable != null) {
            String obj = editable.toString();
            LoginFragment loginFragment = this.fragment;
            loginFragment.email = obj;
            View clearView = this.binding.ivEmailClear;
            clearView.setVisibility(loginFragment.email.length() > 0 ? View.VISIBLE : View.GONE);
            LoginFragment.updateLoginButtonState(loginFragment);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int i, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int i, int after) {
    }
}
