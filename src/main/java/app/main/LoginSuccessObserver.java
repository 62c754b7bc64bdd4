/*
 * Reacts to a login-success event by re-querying image state on the fragment it was built for,
 * with kind choosing both the branch and the cast applied to target. Kind 0 refreshes a
 * MainFragment's image count, kind 2 queries an ImageToImageFragment's picture authority, and any
 * other kind queries a TextToImageFragment's authority for its selected image count. A kind that
 * does not match the target's class throws ClassCastException when the event arrives.
 */
package app.main;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.image2image.ImageToImageFragment;
import app.imagegen.TextToImageFragment;
import app.viewmodel.MainViewModel;
import base.BaseViewBindingFragment;

import com.dy.android.monet.global.EventLoginSuccess;
import com.dy.android.monet.text2image.entity.ImgNumEntity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccessObserver implements Observer {
    // 0 handles a MainFragment target, any other value a TextToImageFragment target.
    public final int kind;
    public final BaseViewBindingFragment target;

    @Override
    public final void onChanged(Object value) {
        switch(this.kind) {
            case 0:
                MainFragment mainFragment = (MainFragment)this.target;
                EventLoginSuccess event = (EventLoginSuccess)value;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                mainFragment.fetchImageCount();
                break;
            // Unlike the other branches, this one neither casts nor null-checks the incoming event
            // value.
            case 2:
                // Image to image: the new account's picture authority.
                ImageToImageFragment imageFragment = (ImageToImageFragment) this.target;
                ((MainViewModel) imageFragment.generateViewModel.getValue()).queryPicAuthority(imageFragment.getViewLifecycleOwner(), 2, 0);
                break;
            default:
                TextToImageFragment fragment = (TextToImageFragment)this.target;
                event = (EventLoginSuccess)value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                MainViewModel viewModel = (MainViewModel)fragment.generateViewModel.getValue();
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                ImgNumEntity imgNum = fragment.selectedImgNum;
                // With no image count selected the request asks for 1, so a null selectedImgNum
                // gives queryPicAuthority(owner, 3, 1).
                viewModel.queryPicAuthority(owner, 3, imgNum != null ? imgNum.getNum() : 1);
        }

    }

    public LoginSuccessObserver(BaseViewBindingFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
