/*
 * Carries the twelve views of the text-to-image input screen: the prompt editor, the action icons,
 * the three option lists and the remaining-word counter. The binding only stores references.
 * Unlike TextResultBinding, it has no inflate method of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dy.android.monet.widget.MaEditText;

/**
 * Binding of f_text_to_image; TextToImageFragment.inflateBinding finds the views and passes them
 * in.
 */
public final class TextToImageBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ConstraintLayout clContent;
    /**
     * The prompt editor is the custom MaEditText type, so callers can use its own methods without
     * casting.
     */
    public final MaEditText etPrompt;
    public final ImageView ivBack;
    public final ImageView ivBgGenerate;
    public final ImageView ivEditClear;
    public final ImageView ivHistory;
    public final ImageView ivRandom;
    public final RecyclerView rvArtStyle;
    public final RecyclerView rvCanvasSize;
    public final RecyclerView rvImgNum;
    /**
     * Its name suggests it shows what is left of the prompt length, but no code in this class sets
     * it.
     */
    public final TextView tvLeftWord;

    /**
     * Each view is stored exactly as passed, with no null checks. A view that was not found stays
     * null and fails only when it is used.
     */
    public TextToImageBinding(NestedScrollView rootView, ConstraintLayout clContent, MaEditText etPrompt,
            ImageView ivBack, ImageView ivBgGenerate, ImageView ivEditClear, ImageView ivHistory,
            ImageView ivRandom, RecyclerView rvArtStyle, RecyclerView rvCanvasSize, RecyclerView rvImgNum,
            TextView tvLeftWord) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.etPrompt = etPrompt;
        this.ivBack = ivBack;
        this.ivBgGenerate = ivBgGenerate;
        this.ivEditClear = ivEditClear;
        this.ivHistory = ivHistory;
        this.ivRandom = ivRandom;
        this.rvArtStyle = rvArtStyle;
        this.rvCanvasSize = rvCanvasSize;
        this.rvImgNum = rvImgNum;
        this.tvLeftWord = tvLeftWord;
    }

    /**
     * Returns the NestedScrollView given to the constructor.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
