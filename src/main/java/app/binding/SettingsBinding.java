/*
 * Holds the thirteen views of a settings screen as public final fields, so screen code reaches
 * each one directly instead of looking it up again. The binding does no inflation or lookup
 * itself. Whoever inflates the layout must find every view and pass it to the constructor. getRoot
 * then hands the outer container back to the ViewBinding user.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of f_setting: the version, the membership block and the rows of the settings list.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * getRoot returns this view, so it is the one a fragment or activity attaches and shows.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout clContent;
    public final ConstraintLayout clVip;
    public final ImageView ivBack;
    public final LinearLayout llDelete;
    public final LinearLayout llFeedback;
    public final LinearLayout llGuideline;
    public final LinearLayout llLoginOut;
    public final LinearLayout llPolicy;
    public final LinearLayout llShareMonet;
    public final LinearLayout llTerms;
    public final TextView tvVersion;
    public final TextView tvVip;

    /**
     * Each argument is stored as given, with no null check, so a view the caller failed to find
     * stays null in its field.
     */
    public SettingsBinding(ConstraintLayout root, ConstraintLayout clContent, ConstraintLayout clVip, ImageView ivBack,
            LinearLayout llDelete, LinearLayout llFeedback, LinearLayout llGuideline, LinearLayout llLoginOut,
            LinearLayout llPolicy, LinearLayout llShareMonet, LinearLayout llTerms, TextView tvVersion, TextView tvVip) {
        this.root = root;
        this.clContent = clContent;
        this.clVip = clVip;
        this.ivBack = ivBack;
        this.llDelete = llDelete;
        this.llFeedback = llFeedback;
        this.llGuideline = llGuideline;
        this.llLoginOut = llLoginOut;
        this.llPolicy = llPolicy;
        this.llShareMonet = llShareMonet;
        this.llTerms = llTerms;
        this.tvVersion = tvVersion;
        this.tvVip = tvVip;
    }

    /**
     * This satisfies the ViewBinding contract and adds no logic of its own.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
