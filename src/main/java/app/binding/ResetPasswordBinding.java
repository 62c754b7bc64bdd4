/*
 * Holds the reset-password screen's views, passed in already found: the new password field and the
 * continue and close buttons. No listener or state is set up here, and getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;

/**
 * View binding of f_reset_password.
 */
public final class ResetPasswordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clContent;
    /**
     * Single field for the new password; the binding does no checking of what is typed.
     */
    public final BLEditText etPassword;
    public final ImageView ivBgContinue;
    public final ImageView ivClose;

    public ResetPasswordBinding(ConstraintLayout root, ConstraintLayout clContent, BLEditText etPassword,
            ImageView ivBgContinue, ImageView ivClose) {
        this.root = root;
        this.clContent = clContent;
        this.etPassword = etPassword;
        this.ivBgContinue = ivBgContinue;
        this.ivClose = ivClose;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
