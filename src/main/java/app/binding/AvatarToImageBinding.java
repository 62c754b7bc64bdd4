/*
 * Holds the avatar wizard's frame views plus one nested binding per step, so a caller reaches each
 * step's views through layoutPart1 to layoutPart4. Nothing here shows, hides or advances a step;
 * the caller does that. getRoot returns the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of f_avatar_to_image: the wizard frame and its four step parts.
 */
public final class AvatarToImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clContent;
    public final ImageView ivBack;
    public final ImageView ivBgNext;
    /**
     * The step parts run in wizard order, part 1 to part 4. Each one is a whole binding whose
     * getRoot gives that step's root view.
     */
    public final ScrollBinding layoutPart1;
    public final RecyclerBinding layoutPart2;
    public final AvatarStyleBinding layoutPart3;
    public final AvatarGridLayoutBinding layoutPart4;
    public final TextView tvNext;
    /**
     * tvStep and the two progress views form the step indicator; this class never updates them.
     */
    public final TextView tvStep;
    public final View viewFirstStepProgress;
    public final View viewSecondStepProgress;

    public AvatarToImageBinding(ConstraintLayout rootView, ConstraintLayout clContent, ImageView ivBack, ImageView ivBgNext,
            ScrollBinding layoutPart1, RecyclerBinding layoutPart2, AvatarStyleBinding layoutPart3,
            AvatarGridLayoutBinding layoutPart4, TextView tvNext, TextView tvStep, View viewFirstStepProgress,
            View viewSecondStepProgress) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivBack = ivBack;
        this.ivBgNext = ivBgNext;
        this.layoutPart1 = layoutPart1;
        this.layoutPart2 = layoutPart2;
        this.layoutPart3 = layoutPart3;
        this.layoutPart4 = layoutPart4;
        this.tvNext = tvNext;
        this.tvStep = tvStep;
        this.viewFirstStepProgress = viewFirstStepProgress;
        this.viewSecondStepProgress = viewSecondStepProgress;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
