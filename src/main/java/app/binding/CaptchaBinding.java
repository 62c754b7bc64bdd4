/*
 * Holds the f_captcha screen's views, passed in already found: the code entry, the continue and
 * close buttons and a text line. No listener or state is set up here, and getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dy.android.monet.widget.CodeEditView;

/**
 * View binding of f_captcha.
 */
public final class CaptchaBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clContent;
    public final CodeEditView codeView;
    public final ImageView ivBgContinue;
    public final ImageView ivClose;
    /**
     * Text line shown with the code entry; the binding leaves its content to the screen.
     */
    public final TextView tvTextContent;

    public CaptchaBinding(ConstraintLayout root, ConstraintLayout clContent, CodeEditView codeView,
            ImageView ivBgContinue, ImageView ivClose, TextView tvTextContent) {
        this.root = root;
        this.clContent = clContent;
        this.codeView = codeView;
        this.ivBgContinue = ivBgContinue;
        this.ivClose = ivClose;
        this.tvTextContent = tvTextContent;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
