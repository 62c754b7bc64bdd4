/*
 * Stores the outcome of a permission check on the prompt screen in the owner's isGenerating flag;
 * a null reply counts as not passing. When isEditing is set, as ItemClickListener does before
 * checking, the flag is cleared so only that one check reacts, and a failed check opens the
 * recharge screen. Without isEditing, a failure changes only isGenerating.
 */
package app.imagegen;

import com.dy.android.monet.main.entity.SubAbleEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import recharge.ui.RechargeFragment;

/**
 * TextToImageFragment的内联lambda回调 - SubscriptionStateCallback
 */
public final class SubscriptionStateCallback extends Lambda implements Function1 {
    public final TextToImageFragment owner;

    public SubscriptionStateCallback(TextToImageFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        SubAbleEntity subAbleEntity = (SubAbleEntity) result;
        TextToImageFragment textToImageFragment = owner;
        boolean pass;
        if (subAbleEntity == null) {
            pass = false;
        } else {
            pass = subAbleEntity.isPass();
        }
        textToImageFragment.isGenerating = pass;
        if (textToImageFragment.isEditing) {
            textToImageFragment.isEditing = false;
            if (!pass) {
                int rechargeFlag = RechargeFragment.defaultFrom;
                RechargeFragment.Launcher.show(textToImageFragment, 4);
            }
        }
        return Unit.INSTANCE;
    }
}
