/*
 * Holds the login screen's views and wires one of them itself: the agreement tick is found under
 * root and toggles its own selected state on each tap. All other views come in already found, and
 * the binding adds no other listeners. getRoot returns the scroll view around the form.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dy.android.monet.R;
import com.noober.background.view.BLEditText;

/**
 * View binding of f_login. The agreement tick is looked up here and flips its selected state on
 * each tap; the email login reads that state.
 */
public final class LoginBinding implements ViewBinding {
    public final NestedScrollView root;
    public final ConstraintLayout clContent;
    public final BLEditText etEmail;
    public final BLEditText etPassword;
    public final ImageView ivBgLogin;
    public final ImageView ivClose;
    public final ImageView ivEmailClear;
    /**
     * The Facebook, Google and Twitter sign-in buttons are plain ImageViews; the screen sets their
     * click handlers.
     */
    public final ImageView ivFacebook;
    public final ImageView ivGoogle;
    public final ImageView ivPasswordClear;
    public final ImageView ivTwitter;
    public final TextView tvForgotPassword;
    public final TextView tvProtocol;
    public final TextView tvRegister;
    public final View agreeCheck;

    public LoginBinding(NestedScrollView root, ConstraintLayout clContent, BLEditText etEmail, BLEditText etPassword,
            ImageView ivBgLogin, ImageView ivClose, ImageView ivEmailClear, ImageView ivFacebook, ImageView ivGoogle,
            ImageView ivPasswordClear, ImageView ivTwitter, TextView tvForgotPassword, TextView tvProtocol,
            TextView tvRegister) {
        this.root = root;
        this.clContent = clContent;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.ivBgLogin = ivBgLogin;
        this.ivClose = ivClose;
        this.ivEmailClear = ivEmailClear;
        this.ivFacebook = ivFacebook;
        this.ivGoogle = ivGoogle;
        this.ivPasswordClear = ivPasswordClear;
        this.ivTwitter = ivTwitter;
        this.tvForgotPassword = tvForgotPassword;
        this.tvProtocol = tvProtocol;
        this.tvRegister = tvRegister;
        // The lookup runs in the constructor, so root must already hold the inflated layout. If
        // agreeCheck is missing, the next line throws NullPointerException.
        this.agreeCheck = root.findViewById(R.id.agreeCheck);
        // Each tap flips selected, so two taps bring the tick back to where it started; its
        // starting state comes from the layout.
        this.agreeCheck.setOnClickListener(v -> v.setSelected(!v.isSelected()));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
