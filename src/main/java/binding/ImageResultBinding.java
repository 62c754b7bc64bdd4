/*
 * Holds the views of the image result share screen as final fields, each set once in the
 * constructor, so a binding never points at a different view afterwards; getRoot hands back
 * rootView, the outer layout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of f_image_result_share; ImageResultFragment finds the views and passes them in.
 */
public final class ImageResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clContent;
    public final ImageView ivBgShare;
    public final ImageView ivClose;
    public final ImageView ivDownload;
    public final ImageView ivRefresh;
    public final ImageView ivResult;

    /**
     * Every argument is stored as given, in parameter order, with no null check, so a missing view
     * only shows up when a field is used.
     */
    public ImageResultBinding(ConstraintLayout rootView, ConstraintLayout clContent, ImageView ivBgShare, ImageView ivClose,
            ImageView ivDownload, ImageView ivRefresh, ImageView ivResult) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivBgShare = ivBgShare;
        this.ivClose = ivClose;
        this.ivDownload = ivDownload;
        this.ivRefresh = ivRefresh;
        this.ivResult = ivResult;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
