/*
 * Holds the avatar result screen's three views as final fields set once in the constructor;
 * getRoot returns rootView, the outer layout, not the inner clContent.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of f_avatar_result; AvatarResultFragment finds the views and passes them in.
 */
public final class AvatarResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clContent;
    public final ImageView ivClose;

    public AvatarResultBinding(ConstraintLayout rootView, ConstraintLayout clContent, ImageView ivClose) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivClose = ivClose;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
