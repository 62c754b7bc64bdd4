/*
 * Routes clicks for many unrelated screens through one listener type. Each instance holds a target
 * object and a kind, and onClick casts the target to the type that kind expects and runs that
 * action. Many cases pop or start a screen, clear a field, step a banner or call a dialog's stored
 * callback. Kind 9 carries the purchase flow: it chooses between a one-off and a subscription
 * order and posts it to the server. A target of the wrong type for its kind fails with
 * ClassCastException at click time, not at construction.
 */
package app.listeners;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.avatar.step.AvatarToImageFragment;

import base.BaseFragment;

import databinding.FMainBinding;
import app.binding.FRechargeBinding;
import app.binding.LoginBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.dialog.CommonConfirmDialog;
import com.dy.android.monet.googlepay.OrderPayBean;
import com.dy.android.monet.googlepay.OrderSubBean;
import com.dy.android.monet.image2image.dialog.PhotoSelectDialog;
import com.dy.android.monet.recharge.entity.RechargeEntity;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.twitter.sdk.android.tweetui.internal.VideoControlView;
import com.youth.banner.Banner;

import dialogs.DialogHolder;

import kotlin.jvm.functions.Function0;

import gms.GoogleServiceChecker;

import http.HttpClient;
import http.HttpRequest;
import http.JsonRequest;

import app.image2image.result.ImageResultFragment;
import app.image2image.result.ShareFileCallback;
import image2image.SaveResultToast;

import app.imagegen.TextToImageFragment;

import image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import com.rxjava.rxlife.RxLifeKt;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;

import kotlin.Unit;

import app.login.LoginFragment;


import support.SupportBaseFragment;

import network.CommonHeaders;

import pages.BackFragment;

import app.pay.GooglePayManager;
import pay.OrderErrorConsumer;
import pay.OrderSuccessConsumer;
import pay.PayFailureTask;
import pay.SubsErrorConsumer;
import pay.SubsSuccessConsumer;

import app.profile.ProfileTabItemAdapter;

import purchase.InAppOrderCallback;

import recharge.ui.RechargeFragment;

import app.recovery.ForgetPasswordFragment;

import kotlin.reflect.TypesJVMKt;

import register.ui.RegisterFragment;

import app.media.DelayedTaskQueue;

import app.settings.SettingsFragment;

import subscribe.SubsOrderCallback;

import app.device.ResourceUtils;

import web.WebFragment;
import web.WebUrls;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which of the merged click handlers runs for the target.
    public final int kind;
    /**
     * The target is held as Object because each kind expects a different type; it is cast only
     * inside onClick.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CommonConfirmDialog commonConfirmDialog = (CommonConfirmDialog) this.target;
                Intrinsics.checkNotNullParameter(commonConfirmDialog, "this$0");
                // A null confirm callback is skipped, and b() is called either way.
                Function0<Unit> onConfirm = commonConfirmDialog.confirmCallback;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                commonConfirmDialog.b();
                return;
            case 1:
                // Cases 1, 2, 10 and 12 differ only in the fragment type; each one just pops its
                // own screen.
                ForgetPasswordFragment forgetPasswordFragment = (ForgetPasswordFragment) this.target;
                Intrinsics.checkNotNullParameter(forgetPasswordFragment, "this$0");
                forgetPasswordFragment.pop();
                return;
            case 2:
                BackFragment backFragment = (BackFragment) this.target;
                Intrinsics.checkNotNullParameter(backFragment, "this$0");
                backFragment.pop();
                return;
            case 3:
                ImageResultFragment imageResultFragment = (ImageResultFragment) this.target;
                Intrinsics.checkNotNullParameter(imageResultFragment, "this$0");
                BaseFragment.showLoading$default(imageResultFragment, 0, 3);
                SaveResultToast saveResultToast = new SaveResultToast(imageResultFragment);
                // The download of newImageUrl reports to the ShareFileCallback from the
                // image2image result package, not the imagegen class of the same name, which wraps
                // a SaveResultToast for this fragment.
                ImageLoader.download(imageResultFragment.getContext(), imageResultFragment.newImageUrl, new ShareFileCallback(imageResultFragment, saveResultToast));
                return;
            case 4:
                PhotoSelectDialog photoSelectDialog = (PhotoSelectDialog) this.target;
                Intrinsics.checkNotNullParameter(photoSelectDialog, "this$0");
                // As in case 0, a missing camera callback is skipped and b() still runs.
                Function0<Unit> onSelect = photoSelectDialog.cameraCallback;
                if (onSelect != null) {
                    onSelect.invoke();
                }
                photoSelectDialog.b();
                return;
            case 5:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                ForgetPasswordFragment newForgetPasswordFragment = new ForgetPasswordFragment();
                newForgetPasswordFragment.setArguments(new Bundle());
                loginFragment.start(newForgetPasswordFragment);
                return;
            case 6:
                LoginBinding loginBinding = (LoginBinding) this.target;
                // Here the target is the login layout itself, and the click empties the email
                // field.
                Intrinsics.checkNotNullParameter(loginBinding, "$this_apply");
                loginBinding.etEmail.setText("");
                return;
            case 7:
                FMainBinding bannerBinding = (FMainBinding) this.target;
                Intrinsics.checkNotNullParameter(bannerBinding, "$this_apply");
                Banner banner = bannerBinding.banner;
                // The banner steps back one page. From page 0 this passes -1, and the outcome is
                // left to the Banner library.
                banner.setCurrentItem(banner.getCurrentItem() - 1);
                return;
            case 8:
                ProfileTabItemAdapter profileTabItemAdapter = (ProfileTabItemAdapter) this.target;
                Intrinsics.checkNotNullParameter(profileTabItemAdapter, "this$0");
                SupportBaseFragment hostFragment = profileTabItemAdapter.fragment;
                Intrinsics.checkNotNullParameter(hostFragment, "fragment");
                AvatarToImageFragment avatarToImageFragment = new AvatarToImageFragment();
                avatarToImageFragment.setArguments(new Bundle());
                // The avatar screen is started from the adapter's host fragment, and that host is
                // then popped.
                hostFragment.start(avatarToImageFragment);
                hostFragment.pop();
                return;
            case 9:
                RechargeFragment rechargeFragment = (RechargeFragment) this.target;
                int rechargeFlag = RechargeFragment.defaultFrom;
                Intrinsics.checkNotNullParameter(rechargeFragment, "this$0");
                FRechargeBinding imageHolder = (FRechargeBinding) rechargeFragment.binding;
                View selectView;
                boolean cannotBuy;
                // Buying is blocked only when the layout and its selectView both exist and
                // selectView is not selected. With no binding or no selectView, the purchase goes
                // ahead.
                if (imageHolder != null && (selectView = imageHolder.selectView) != null && !selectView.isSelected()) {
                    cannotBuy = true;
                } else {
                    cannotBuy = false;
                }
                if (cannotBuy) {
                    ToastUtils.showShort(R.string.ma_tips_can_not_buy);
                    return;
                }
                BaseFragment.showLoading$default(rechargeFragment, 0, 3);
                GooglePayManager googlePayManager = GooglePayManager.INSTANCE;
                RechargeEntity rechargeEntity = rechargeFragment.selectedRecharge;
                // selectedRecharge must be set; if it is null, this throws after the loading
                // dialog is already showing.
                Intrinsics.checkNotNull(rechargeEntity);
                googlePayManager.getClass();
                // Pay type 1 selects "subs" and every other value selects "inapp". The choice is
                // stored in the shared static GooglePayManager.productType, which the branch below
                // reads back.
                GooglePayManager.productType = rechargeEntity.getPay_type() == 1 ? "subs" : "inapp";
                GoogleServiceChecker googleServiceChecker = GoogleServiceChecker.INSTANCE;
                googleServiceChecker.getClass();
                // Without Google services, no order is created. Tasks already queued on the pay
                // manager's queue are dropped, and a PayFailureTask is posted after 10 ms. Retry
                // is allowed only while retryCount is 3 or less, so 3 allows it and 4 does not.
                if (!GoogleServiceChecker.isAvailable()) {
                    boolean retryAllowed = true;
                    if (GooglePayManager.retryCount > 3) {
                        retryAllowed = false;
                    }
                    int retryCount = GooglePayManager.retryCount;
                    DelayedTaskQueue delayedTaskQueue = GooglePayManager.taskQueue;
                    delayedTaskQueue.removeAll();
                    delayedTaskQueue.postDelayed(new PayFailureTask("createOrder", "GoogleService Unavailable , Please check Google Play!", retryAllowed), 10L);
                    return;
                }
                Log.i("GooglePayManager", "开始创建订单 档位信息=" + rechargeEntity);
                // One-off purchases post form parameters that include price and currency.
                // Subscriptions post JSON with only the platform and product id.
                if (Intrinsics.areEqual(GooglePayManager.productType, "inapp")) {
                    LinkedHashMap orderParams = new LinkedHashMap<>();
                    orderParams.put("platform", "google");
                    orderParams.put("price", rechargeEntity.getPrice());
                    orderParams.put("currency", rechargeEntity.getCurrency());
                    orderParams.put("product_id", rechargeEntity.getProduct_id());
                    FragmentActivity fragmentActivity = GooglePayManager.activity;
                    // If GooglePayManager holds no activity, no request is sent and the loading
                    // dialog shown above is left open.
                    if (fragmentActivity != null) {
                        LinkedHashMap headers = CommonHeaders.HEADERS;
                        InAppOrderCallback orderCallback = new InAppOrderCallback();
                        HttpRequest request = HttpClient.postForm("/monet/payserv/payItem/create");
                        request.params.addAll(orderParams);
                        // RxLife binds the request to the activity's lifecycle. The reply is
                        // parsed as OrderPayBean, and both success and error go to the same
                        // InAppOrderCallback.
                        RxLifeKt.life(request.toObservable(TypesJVMKt.getJavaType(Reflection.typeOf(OrderPayBean.class))), fragmentActivity)
                                .subscribe(new OrderSuccessConsumer<>(orderCallback), new OrderErrorConsumer<>(orderCallback));
                    }
                    return;
                }
                LinkedHashMap subsParams = new LinkedHashMap<>();
                subsParams.put("platform", "google");
                subsParams.put("product_id", rechargeEntity.getProduct_id());
                FragmentActivity subsActivity = GooglePayManager.activity;
                if (subsActivity != null) {
                    LinkedHashMap subsHeaders = CommonHeaders.HEADERS;
                    SubsOrderCallback subsCallback = new SubsOrderCallback();
                    JsonRequest jsonRequest = HttpClient.postJson("/monet/subscription/createOrder");
                    jsonRequest.addAll(subsParams);
                    // Subscription replies are parsed as OrderSubBean, and both outcomes go to one
                    // SubsOrderCallback, bound to the activity in the same way.
                    RxLifeKt.life(jsonRequest.toObservable(TypesJVMKt.getJavaType(Reflection.typeOf(OrderSubBean.class))), subsActivity)
                            .subscribe(new SubsSuccessConsumer<>(subsCallback), new SubsErrorConsumer<>(subsCallback));
                }
                return;
            case 10:
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                registerFragment.pop();
                return;
            case 11:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Opens the privacy policy in a WebFragment with its title bar shown; the URL
                // comes from WebUrls.
                String title = ResourceUtils.getString(R.string.ma_privacy_policy, null);
                String url = WebUrls.getPrivacyUrl();
                WebFragment webFragment = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("url", url);
                bundle.putBoolean("isShowTitle", true);
                webFragment.setArguments(bundle);
                settingsFragment.start(webFragment);
                return;
            case 12:
                TextToImageFragment textToImageFragment = (TextToImageFragment) this.target;
                Intrinsics.checkNotNullParameter(textToImageFragment, "this$0");
                textToImageFragment.pop();
                return;
            case 13:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                Intrinsics.checkNotNullParameter(dialogHolder, "this$0");
                // The DialogHolder target is closed directly, with no callback.
                dialogHolder.close();
                return;
            case 14:
            // Kind 14 and any unlisted kind fall through to the VideoControlView handler, so an
            // unlisted kind with another target type throws ClassCastException.
            default:
                VideoControlView.a((VideoControlView) this.target, view);
                return;
            case 15:
                // Kinds 15 and 16 pass the click on to the camera view and the picture preview
                // fragment.
                CustomCameraView.a((CustomCameraView) this.target, view);
                return;
            case 16:
                ((PictureSelectorPreviewFragment) this.target).onKeyBackFragmentFinish();
                return;
        }
    }
}
