/*
 * Routes pay and generation results to the fragment it was built for, with kind choosing both the
 * cast of target and the expected event type. Kind 0 treats the value as an EventGenerateNewPic
 * and refreshes a MainFragment's image count; kind 1 handles an EventPayResult on a
 * RechargeFragment; any other kind re-queries a TextToImageFragment's picture authority after an
 * EventPayResult. A kind that does not match the target or the posted event type throws
 * ClassCastException.
 */
package app.main;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.binding.FRechargeBinding;
import app.imagegen.TextToImageFragment;
import app.viewmodel.MainViewModel;
import base.BaseViewBindingFragment;
import recharge.ui.RechargeFragment;
import recharge.viewmodel.PayViewModel;

import com.dy.android.monet.global.EventGenerateNewPic;
import com.dy.android.monet.global.EventPayResult;
import com.dy.android.monet.text2image.entity.ImgNumEntity;

import kotlin.jvm.internal.Intrinsics;

public final class PayResultObserver implements Observer {
    // 0 handles a MainFragment target, 1 a RechargeFragment target, any other value a TextToImageFragment target.
    public final int kind;
    public final BaseViewBindingFragment target;

    @Override
    public final void onChanged(Object value) {
        // Fallback image count, used only by the default branch when no ImgNumEntity is selected.
        int defaultNum = 1;
        switch(this.kind) {
            case 0:
                MainFragment mainFragment = (MainFragment)this.target;
                EventGenerateNewPic event = (EventGenerateNewPic)value;
                int startPage = MainFragment.START_PAGE;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                mainFragment.fetchImageCount();
                break;
            case 1:
                RechargeFragment rechargeFragment = (RechargeFragment)this.target;
                EventPayResult result = (EventPayResult)value;
                int defaultFrom = RechargeFragment.defaultFrom;
                Intrinsics.checkNotNullParameter(rechargeFragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // The loading dialog is released for every result, successful or not, before the
                // result code is checked.
                rechargeFragment.releaseLoadingDialog();
                // Only a result of 1 goes further; any other value just leaves the screen with the
                // dialog closed.
                if (result.getResult() == 1) {
                    FRechargeBinding holder = (FRechargeBinding)rechargeFragment.binding;
                    // The binding may be null once the view is gone, so the image is deselected
                    // only when both exist.
                    ImageView image = holder != null ? holder.image : null;
                    if (image != null) {
                        image.setSelected(false);
                    }

                    // A fragment opened with from equal to 2 starts another pay call with that
                    // same from value instead of running onPaySuccess.
                    if (rechargeFragment.from != 2) {
                        rechargeFragment.onPaySuccess();
                    } else {
                        PayViewModel payViewModel = (PayViewModel)rechargeFragment.viewModel.getValue();
                        LifecycleOwner owner = rechargeFragment.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                        payViewModel.pay(owner, rechargeFragment.from);
                    }
                }
                break;
            default:
                TextToImageFragment fragment = (TextToImageFragment)this.target;
                result = (EventPayResult)value;
                int defaultFlag = TextToImageFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                MainViewModel viewModel = (MainViewModel)fragment.generateViewModel.getValue();
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                ImgNumEntity imgNum = fragment.selectedImgNum;
                if (imgNum != null) {
                    defaultNum = imgNum.getNum();
                }

                // For example, a selection whose num is 4 sends (owner, 3, 4); a null selection
                // sends (owner, 3, 1).
                viewModel.queryPicAuthority(owner, 3, defaultNum);
        }

    }

    public PayResultObserver(BaseViewBindingFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
