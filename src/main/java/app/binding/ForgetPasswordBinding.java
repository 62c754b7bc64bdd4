/*
 * Holds the forgot-password screen's views, passed in already found: the email field and the
 * continue and close buttons. No listener or state is set up here, and getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;

/**
 * View binding of f_forget_password.
 */
public final class ForgetPasswordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clContent;
    public final BLEditText etEmail;
    /**
     * Continue button, an ImageView; its click handler belongs to the screen.
     */
    public final ImageView ivBgContinue;
    public final ImageView ivClose;

    public ForgetPasswordBinding(ConstraintLayout root, ConstraintLayout clContent, BLEditText etEmail,
            ImageView ivBgContinue, ImageView ivClose) {
        this.root = root;
        this.clContent = clContent;
        this.etEmail = etEmail;
        this.ivBgContinue = ivBgContinue;
        this.ivClose = ivClose;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
