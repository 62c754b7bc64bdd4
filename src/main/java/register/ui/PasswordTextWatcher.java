/*
 * Text watcher for the password field. It copies each edited value into the register fragment's
 * password, then recomputes whether the register button shows as selected. Only the after-change
 * callback does anything.
 */
package register.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class PasswordTextWatcher implements TextWatcher
{
    public final RegisterFragment fragment;

    @Override
    public final void afterTextChanged(Editable s)
    {
        RegisterFragment fragment;
        // A null Editable leaves the last stored password in place and skips the recompute.
        if (s != null)
        {
            (fragment = this.fragment).password = s.toString();
            RegisterFragment.updateSubmitState(fragment);
        }
    }

    public PasswordTextWatcher(RegisterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
