/*
 * Holds the image-to-image screen's views, found by ImageToImageFragment and handed in: the prompt
 * editor and its clear button, the photo picker, the style list and the generate button.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dy.android.monet.widget.MaEditText;

/**
 * Binding of f_image_to_image; ImageToImageFragment finds the views and passes them in.
 */
public final class ImageToImageBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ConstraintLayout clContent;
    public final MaEditText etPrompt;
    /**
     * A Group is a ConstraintLayout helper whose visibility applies to every view it references,
     * so hiding groupAddPhoto hides all the add-photo views at once.
     */
    public final Group groupAddPhoto;
    public final ImageView ivBack;
    public final ImageView ivBgSelect;
    public final ImageView ivEditClear;
    public final ImageView ivGenerate;
    public final RecyclerView rvArtStyle;
    /**
     * Label beside the prompt; the binding never updates it.
     */
    public final TextView tvLeftWord;

    public ImageToImageBinding(NestedScrollView rootView, ConstraintLayout clContent, MaEditText etPrompt, Group groupAddPhoto,
            ImageView ivBack, ImageView ivBgSelect, ImageView ivEditClear, ImageView ivGenerate, RecyclerView rvArtStyle,
            TextView tvLeftWord) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.etPrompt = etPrompt;
        this.groupAddPhoto = groupAddPhoto;
        this.ivBack = ivBack;
        this.ivBgSelect = ivBgSelect;
        this.ivEditClear = ivEditClear;
        this.ivGenerate = ivGenerate;
        this.rvArtStyle = rvArtStyle;
        this.tvLeftWord = tvLeftWord;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
