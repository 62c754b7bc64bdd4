/*
 * Another tag-dispatched click handler with three behaviours. Tag 1 requests a password-reset
 * email for the address held by the forget-password screen. Tag 2 advances the guide screen by one
 * page. Every other tag, including 0, forwards a row click from a BaseRecyclerAdapter to its
 * position listener. The guide branch keeps its state in the fragment's step field: each click
 * reads the step, shows the next page and writes the next value, so clicks move the step 1, 2, 3,
 * 4, and a click at 4 finishes the guide.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import account.ForgetPasswordCallback;
import account.ForgetPasswordErrorConsumer;
import account.ForgetPasswordSuccessConsumer;
import account.UserViewModel;

import app.binding.ForgetPasswordBinding;
import app.binding.FragmentGuideBinding;
import app.common.BaseRecyclerAdapter;
import app.common.BaseRecyclerViewHolder;
import app.device.ResourceUtils;
import app.guide.GuideFragment;
import app.media.VideoPlayerHelper;
import app.recovery.ForgetPasswordFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import base.BaseFragment;


import com.dy.android.monet.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Reflection;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import network.CommonHeaders;

public final class DispatchClickListener implements View.OnClickListener {
    public final int tag;
    public final Object first;
    public final Object second;

    public DispatchClickListener(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // There is no case 0, so tag 0 runs the adapter branch under default.
        switch (this.tag) {
            case 1:
                ForgetPasswordBinding this_apply = (ForgetPasswordBinding) this.first;
                ForgetPasswordFragment this$0 = (ForgetPasswordFragment) this.second;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same gate as the captcha screen: while the continue button is unselected, the
                // tap sends nothing.
                if (this_apply.ivBgContinue.isSelected()) {
                    BaseFragment.showLoadingDefault(this$0, 0, 3);
                    UserViewModel viewModel = (UserViewModel) this$0.viewModel.getValue();
                    LifecycleOwner viewLifecycleOwner = this$0.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    String email = this$0.email;
                    viewModel.getClass();
                    LinkedHashMap commonHeaders = CommonHeaders.headers;
                    // Only the email is sent; unlike the captcha verification, no code parameter
                    // is added.
                    LinkedHashMap params = MapsKt.linkedMapOf(new Pair<>("email", email));
                    ForgetPasswordCallback callBack = new ForgetPasswordCallback(viewModel);
                    RxHttpNoBodyParam httpRequest = RxHttp.get("/monet/loginserv/user/forget/pass");
                    httpRequest.d.c(params);
                    // The request is bound to the view lifecycle owner, so the subscription ends
                    // with the fragment's view; success and error both report to the same
                    // callback.
                    com.rxjava.rxlife.RxLifeKt.life(httpRequest.c(kotlin.reflect.TypesJVMKt.getJavaType(Reflection.typeOf(String.class))), viewLifecycleOwner)
                            .subscribe(new ForgetPasswordSuccessConsumer<>(callBack), new ForgetPasswordErrorConsumer<>(callBack));
                    return;
                }
                return;
            case 2:
                GuideFragment this$02 = (GuideFragment) this.first;
                FragmentGuideBinding this_apply2 = (FragmentGuideBinding) this.second;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                // Trace: at step 1 the video is released and page two is shown with step set to 2;
                // at 2 page three is shown and step becomes 3; at 3 page four is shown and step
                // becomes 4.
                int currentNextStep = this$02.step;
                if (currentNextStep != 1) {
                    if (currentNextStep != 2) {
                        if (currentNextStep != 3) {
                            if (currentNextStep == 4) {
                                this$02.finishGuide();
                                return;
                            }
                            // A step outside 1 to 4 leaves both the screen and the step untouched.
                            return;
                        }
                        ImageView imageView = this_apply2.imageView;
                        imageView.setImageResource(R.drawable.ma_img_text_to_image);
                        TextView textView = this_apply2.tvTitle;
                        textView.setText(ResourceUtils.getString(R.string.ma_text_to_image_title, null));
                        TextView textView2 = this_apply2.tvContent;
                        textView2.setText(ResourceUtils.getString(R.string.ma_text_to_image_content, null));
                        // The next click takes the step == 4 path and finishes the guide.
                        this$02.step = 4;
                        return;
                    }
                    ImageView imageView2 = this_apply2.imageView;
                    imageView2.setImageResource(R.drawable.ma_img_image_to_image);
                    TextView textView3 = this_apply2.tvTitle;
                    textView3.setText(ResourceUtils.getString(R.string.ma_image_to_image_title, null));
                    TextView textView4 = this_apply2.tvContent;
                    textView4.setText(ResourceUtils.getString(R.string.ma_image_to_image_content, null));
                    this$02.step = 3;
                    return;
                }
                // The first page uses the video player, so it is released before the image page
                // replaces it.
                VideoPlayerHelper.INSTANCE.getClass();
                VideoPlayerHelper.release(this_apply2.videoPlayer);
                ImageView imageView3 = this_apply2.imageView;
                imageView3.setImageResource(R.drawable.ma_img_avatar_to_image);
                ImageView imageView4 = this_apply2.imageView;
                // 0 is View.VISIBLE; later steps only swap the image, relying on this transition
                // having made it visible.
                imageView4.setVisibility(0);
                TextView textView5 = this_apply2.tvTitle;
                textView5.setText(ResourceUtils.getString(R.string.ma_avatar_to_image_title, null));
                TextView textView6 = this_apply2.tvContent;
                textView6.setText(ResourceUtils.getString(R.string.ma_avatar_to_image_content, null));
                this$02.step = 2;
                return;
            default:
                BaseRecyclerAdapter this$03 = (BaseRecyclerAdapter) this.first;
                BaseRecyclerViewHolder viewHolder = (BaseRecyclerViewHolder) this.second;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                if (this$03.onItemClickListener != null) {
                    // Subtracting the header count turns the adapter position into a data index;
                    // with one header, the row at adapter position 3 reports 2.
                    int adapterPosition = viewHolder.getAdapterPosition() - this$03.getHeaderCount();
                    BaseRecyclerAdapter.OnPositionClickListener listener = this$03.onItemClickListener;
                    // The field is read again after the null test, and the check asserts it is
                    // still set.
                    Intrinsics.checkNotNull(listener);
                    Intrinsics.checkNotNullExpressionValue(it, "v");
                    listener.onPositionClick(adapterPosition);
                    return;
                }
                return;
        }
    }
}
