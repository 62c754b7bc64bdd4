/*
 * Holds the photo source dialog's root and its two choice icons, album and camera; getRoot returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;

/**
 * Binding of dialog_photo_select; PhotoSelectDialog finds the views and passes them in.
 */
public final class DialogPhotoSelectBinding implements ViewBinding {
    public final BLConstraintLayout rootView;
    /**
     * Album and camera are both ImageViews, so swapping the two constructor arguments compiles and
     * silently swaps which icon each field names.
     */
    public final ImageView ivSelectAlbum;
    public final ImageView ivSelectCamera;

    public DialogPhotoSelectBinding(BLConstraintLayout rootView, ImageView ivSelectAlbum, ImageView ivSelectCamera) {
        this.rootView = rootView;
        this.ivSelectAlbum = ivSelectAlbum;
        this.ivSelectCamera = ivSelectCamera;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
