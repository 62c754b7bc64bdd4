/*
 * One click handler whose integer tag selects one of three behaviours, with the two Object fields
 * carrying what that behaviour needs. Tag 0 forwards a list-row click to the adapter's item
 * listener. Tag 1 sends the email and code held by the captcha screen to a verification request.
 * Every other tag opens the profile or login screen from the main screen. The casts in each branch
 * fix the types first and second must have for that tag, so a mismatched pair throws
 * ClassCastException on the first click, not at construction.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import account.UserViewModel;
import account.VerifyCodeCallback;
import account.VerifyCodeErrorConsumer;
import account.VerifyCodeSuccessConsumer;

import app.binding.CaptchaBinding;
import databinding.FMainBinding;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import storage.KeyValueStore;
import app.login.LoginFragment;
import app.main.MainFragment;
import app.profile.ProfileFragment;
import app.recovery.CaptchaFragment;

import base.BaseFragment;


import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.login.entity.LoginEntity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Reflection;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import network.CommonHeaders;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0 or 1 falls into the default branch.
     */
    public final int tag;
    public final Object first;
    public final Object second;

    public ActionClickListener(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.tag) {
            case 0:
                BaseViewHolder this_run = (BaseViewHolder) this.first;
                AvatarAdapterBase this$0 = (AvatarAdapterBase) this.second;
                Intrinsics.checkNotNullParameter(this_run, "$viewHolder");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A holder that is no longer bound, for example during a removal animation,
                // reports -1, and the click is then dropped so no stale position reaches the
                // listener.
                int bindingAdapterPosition = this_run.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    // The offset is 0, so a row at adapter position 3 reports position 3 to the
                    // listener.
                    int position = bindingAdapterPosition + 0;
                    Intrinsics.checkNotNullExpressionValue(it, "v");
                    OnItemClickListener listener = this$0.onItemClickListener;
                    // With no item listener registered the click is silently ignored.
                    if (listener == null) {
                        return;
                    }
                    listener.onItemClick(this$0, it, position);
                    return;
                }
                return;
            case 1:
                CaptchaBinding this_apply = (CaptchaBinding) this.first;
                CaptchaFragment this$02 = (CaptchaFragment) this.second;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The continue button's selected state gates the request: taps while it is
                // unselected do nothing, so code elsewhere must select it before a request can be
                // sent.
                if (this_apply.ivBgContinue.isSelected()) {
                    BaseFragment.showLoadingDefault(this$02, 0, 3);
                    UserViewModel viewModel = (UserViewModel) this$02.viewModel.getValue();
                    LifecycleOwner viewLifecycleOwner = this$02.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    String email = this$02.email;
                    String code = this$02.code;
                    viewModel.getClass();
                    LinkedHashMap commonHeaders = CommonHeaders.headers;
                    // An insertion-ordered map, so "email" is added before "verify_code" when the
                    // map is attached to the request below.
                    LinkedHashMap params = MapsKt.linkedMapOf(new Pair<>("email", email), new Pair<>("verify_code", code));
                    VerifyCodeCallback callBack = new VerifyCodeCallback(viewModel);
                    RxHttpNoBodyParam httpRequest = RxHttp.get("/monet/loginserv/user/modify/pass/verify");
                    httpRequest.d.c(params);
                    // The response is parsed as a String and tied to the fragment's view
                    // lifecycle, so the subscription is disposed when the view is destroyed; both
                    // success and error go to the one callback built from the view model.
                    com.rxjava.rxlife.RxLifeKt.life(httpRequest.c(kotlin.reflect.TypesJVMKt.getJavaType(Reflection.typeOf(String.class))), viewLifecycleOwner)
                            .subscribe(new VerifyCodeSuccessConsumer<>(callBack), new VerifyCodeErrorConsumer<>(callBack));
                    return;
                }
                return;
            default:
                MainFragment this$03 = (MainFragment) this.first;
                FMainBinding this_apply2 = (FMainBinding) this.second;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                // A stored login means the user is signed in
                if (KeyValueStore.getObject("LOGIN_INFO", LoginEntity.class) != null) {
                    // Each tap builds a new fragment with an empty arguments bundle instead of
                    // reusing a previous instance.
                    ProfileFragment profileFragment = new ProfileFragment();
                    profileFragment.setArguments(new Bundle());
                    this$03.m(profileFragment);
                } else {
                    LoginFragment loginFragment = new LoginFragment();
                    loginFragment.setArguments(new Bundle());
                    this$03.m(loginFragment);
                }
                View viewRedPointProfile = this_apply2.viewRedPointProfile;
                Intrinsics.checkNotNullExpressionValue(viewRedPointProfile, "viewRedPointProfile");
                // 8 is View.GONE; the profile red dot is hidden after either navigation, whether
                // or not a login is stored.
                viewRedPointProfile.setVisibility(8);
                return;
        }
    }
}
