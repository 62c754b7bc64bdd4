/*
 * Holds the profile screen's views, passed in already found: the header views, the tab strip and
 * the pager below it. Nothing here links tabLayout to viewPager, so the screen has to attach them
 * for tab taps and swipes to follow each other.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of f_profile: the avatar and name above the tabs and their pager.
 */
public final class FProfileBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clContent;
    public final ImageView ivAvatar;
    public final ImageView ivBack;
    public final ImageView ivSetting;
    public final TabLayout tabLayout;
    public final TextView tvName;
    /**
     * ViewPager2 shows no page until the screen gives it an adapter.
     */
    public final ViewPager2 viewPager;

    public FProfileBinding(ConstraintLayout root, ConstraintLayout clContent, ImageView ivAvatar, ImageView ivBack,
            ImageView ivSetting, TabLayout tabLayout, TextView tvName, ViewPager2 viewPager) {
        this.root = root;
        this.clContent = clContent;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.tabLayout = tabLayout;
        this.tvName = tvName;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
