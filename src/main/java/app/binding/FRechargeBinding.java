/*
 * Holds the recharge screen's views, passed in already found. The extra fields selectView and
 * image are aliases of ivBgSubscribe, not views of their own, so a selected state set through any
 * of the three names is seen through the other two.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of f_recharge. The subscribe button's selected state says whether a plan is picked;
 * the buy and pay-result code read it as selectView and image.
 */
public final class FRechargeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clContent;
    public final ImageView ivBgSubscribe;
    public final ImageView ivClose;
    public final RecyclerView rvExplain;
    public final RecyclerView rvRecharge;
    public final TextView tvTextPolicy;
    public final TextView tvTextTerms;
    public final ImageView selectView;
    public final ImageView image;

    public FRechargeBinding(ConstraintLayout root, ConstraintLayout clContent, ImageView ivBgSubscribe, ImageView ivClose,
            RecyclerView rvExplain, RecyclerView rvRecharge, TextView tvTextPolicy, TextView tvTextTerms) {
        this.root = root;
        this.clContent = clContent;
        this.ivBgSubscribe = ivBgSubscribe;
        this.ivClose = ivClose;
        this.rvExplain = rvExplain;
        this.rvRecharge = rvRecharge;
        this.tvTextPolicy = tvTextPolicy;
        this.tvTextTerms = tvTextTerms;
        // Both aliases must stay pointed at ivBgSubscribe. Assigning any other view here would
        // split the plan-picked state between the code that sets it and the buy and pay-result
        // code that reads it.
        this.selectView = ivBgSubscribe;
        this.image = ivBgSubscribe;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
