/*
 * Holds the home screen's views as final fields filled once by the constructor; getRoot returns
 * the scroll view at the top of the screen.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Binding of f_main, the home screen; banner is mBanner under the name the click handlers use.
 */
public final class FMainBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ConstraintLayout clContent;
    public final ImageView ivCamera;
    public final ImageView ivProfile;
    public final ImageView ivRecharge;
    public final ImageView ivStart;
    public final Banner mBanner;
    /**
     * Not a constructor parameter: it is set to the same Banner object as mBanner, so code that
     * uses either name works on one view.
     */
    public final Banner banner;
    public final TextView tvTitle;
    public final TextView tvTitleLeft;
    public final TextView tvTitleRight;
    /**
     * A plain View, not an ImageView or TextView, so only View methods such as setVisibility apply
     * to it.
     */
    public final View viewRedPointProfile;

    /**
     * Eleven views are passed in but twelve fields are filled, because banner repeats mBanner;
     * when adding a view, keep the argument order in step with the assignments.
     */
    public FMainBinding(NestedScrollView rootView, ConstraintLayout clContent, ImageView ivCamera, ImageView ivProfile,
                        ImageView ivRecharge, ImageView ivStart, Banner mBanner, TextView tvTitle, TextView tvTitleLeft,
                        TextView tvTitleRight, View viewRedPointProfile) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivCamera = ivCamera;
        this.ivProfile = ivProfile;
        this.ivRecharge = ivRecharge;
        this.ivStart = ivStart;
        this.mBanner = mBanner;
        this.banner = mBanner;
        this.tvTitle = tvTitle;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.viewRedPointProfile = viewRedPointProfile;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
