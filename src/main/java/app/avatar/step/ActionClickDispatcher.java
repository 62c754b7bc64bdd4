/*
 * Routes a click to one behaviour chosen by the integer type fixed at construction, and casts the
 * stored target to the class that behaviour needs. Types 0 to 15 each have their own case, and
 * every other value goes to the default branch. The cases step the avatar wizard back, run a
 * dialog's callback and then call its b(), share a downloaded result image, start sign-in or
 * sign-out, advance a banner, open the terms page, validate and send a registration form, query
 * generation authority, pick a random prompt, clear text and finish a picture preview. The caller
 * must pair type with a target of the matching class, or the cast throws ClassCastException when
 * the view is clicked.
 */
package app.avatar.step;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.dialog.CommonConfirmDialog;
import com.dy.android.monet.image2image.dialog.PhotoSelectDialog;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.text2image.dialog.HistoryPromptDialog;
import com.dy.android.monet.text2image.entity.ImgNumEntity;
import com.google.android.gms.tasks.Task;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.twitter.sdk.android.tweetcomposer.ComposerView;
import com.youth.banner.Banner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import account.RegisterErrorConsumer;
import account.RegisterResultCallback;
import account.RegisterSuccessConsumer;
import account.RegisterViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import base.BaseFragment;
import collections.MapUtils;
import kotlin.collections.CollectionsKt;
import databinding.FMainBinding;
import app.binding.FRegisterBinding;
import app.binding.TextToImageBinding;
import image.ImageLoader;
import kotlin.jvm.functions.Function0;
import app.login.GoogleLoginManager;
import google.SignOutCallback;
import http.HttpClient;
import http.HttpRequest;
import app.image2image.result.ImageResultFragment;
import app.image2image.ImageToImageFragment;
import app.image2image.ShareFileCallback;
import lang.Tuple2;
import lang.VoidResult;
import app.login.LoginFragment;
import playservices.ApiAvailability;
import playservices.AvailabilityErrors;
import kotlin.random.Random;
import recharge.ui.RechargeFragment;
import reflect.TypeResolver;
import register.ui.RegisterFragment;
import runtime.ClassRefs;
import com.rxjava.rxlife.RxLifeKt;
import search.ViewHolderBinding;
import app.settings.SettingsFragment;
import signin.SignInStorage;
import tasks.CompleteListener;
import app.imagegen.TextResultFragment;
import app.imagegen.TextToImageFragment;
import com.blankj.utilcode.util.EncryptUtils;
import app.device.ResourceUtils;
import app.viewmodel.MainViewModel;
import web.WebFragment;
import web.WebUrls;

/**
 * One instance serves one view, and the same class stands in for many unrelated listeners, so only
 * the type value tells which branch runs.
 */
public final class ActionClickDispatcher implements View.OnClickListener {
    /**
     * Switch key for onClick: 0 to 15 select named cases, and any other value, negative ones
     * included, reaches the default.
     */
    public final int type;
    /**
     * Object acted on; its runtime class must match the cast done in the branch chosen by type.
     */
    public final Object target;

    public ActionClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        boolean z = true;
        List list = null;
        switch (this.type) {
            case 0:
                // Back button of the avatar wizard: step 1 leaves the screen, and steps 2, 3 and 4
                // go back one step each, so step 3 calls updateStepUi(2, 10). Any other step value
                // does nothing.
                AvatarToImageFragment this$0 = (AvatarToImageFragment) this.target;
                int step = this$0.step;
                if (step == 1) {
                    this$0.pop();
                    return;
                } else if (step == 2) {
                    // Returning to step 1 passes 0 as the second argument, while the returns to
                    // steps 2 and 3 pass 10.
                    this$0.updateStepUi(1, 0);
                    return;
                } else if (step != 3) {
                    if (step == 4) {
                        this$0.updateStepUi(3, 10);
                        return;
                    }
                    return;
                } else {
                    this$0.updateStepUi(2, 10);
                    return;
                }
            case 1:
                // Cancel path: the optional cancel callback runs first, then b() is called on the
                // dialog whether or not a callback was set.
                CommonConfirmDialog this$02 = (CommonConfirmDialog) this.target;
                kotlin.jvm.functions.Function0 function0 = this$02.cancelCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                this$02.b();
                return;
            case 2:
                // Share: the loading dialog shows first, then newImageUrl is downloaded. The
                // download callback wraps a ShareFileCallback for this fragment, so sharing
                // carries on only once the download reports back.
                ImageResultFragment this$03 = (ImageResultFragment) this.target;
                BaseFragment.showLoading(this$03, 0, 3);
                ShareFileCallback shareFileCallback = new ShareFileCallback(this$03);
                ImageLoader.download(this$03.getContext(), this$03.newImageUrl, new app.image2image.result.ShareFileCallback(this$03, shareFileCallback));
                return;
            case 3:
                ImageToImageFragment this$04 = (ImageToImageFragment) this.target;
                this$04.pop();
                return;
            case 4:
                // Same pattern as the cancel case: the optional album callback runs, then b() is
                // called on the dialog.
                PhotoSelectDialog this$05 = (PhotoSelectDialog) this.target;
                kotlin.jvm.functions.Function0 function02 = this$05.albumCallback;
                if (function02 != null) {
                    function02.invoke();
                }
                this$05.b();
                return;
            case 5:
                LoginFragment this$06 = (LoginFragment) this.target;
                // Set before the activity null check, so it changes even when the click does
                // nothing else.
                this$06.pendingLoginType = 2;
                FragmentActivity activity = this$06.getActivity();
                if (activity != null) {
                    ApiAvailability availability = ApiAvailability.INSTANCE;
                    int status = availability.checkAvailability(activity);
                    // Status 0 takes the sign-in path; every other status is handled as an error
                    // below.
                    if (status == 0) {
                        SignInStorage storage = SignInStorage.getInstance(activity);
                        boolean signedIn;
                        // Reads storedAccount while holding the storage object's lock, so it
                        // agrees with other code that synchronizes on the same instance.
                        synchronized (storage) {
                            signedIn = storage.storedAccount != null;
                        }
                        if (signedIn) {
                            // Sign out the previous account before signing in again
                            SignOutCallback signOutCallback = new SignOutCallback(activity);
                            // pending stays null when the client is null or signOut returns null.
                            // That case is only logged, and neither sign-out nor sign-in happens
                            // on this click.
                            Object pending = null;
                            GoogleSignInClient client = GoogleLoginManager.signInClient;
                            if (client != null) {
                                Task task = client.signOut();
                                if (task != null) {
                                    pending = task.addOnCompleteListener(new CompleteListener(signOutCallback));
                                }
                            }
                            if (pending == null) {
                                Log.e("GoogleLoginManager", "\u767b\u51fa mGoogleSignInClient is null");
                            }
                        } else {
                            // With no stored account, sign-in starts at once, without a sign-out
                            // first.
                            GoogleLoginManager.startSignIn(activity, 10086);
                        }
                    } else {
                        // prepareResolution runs for every non-zero status, before the code
                        // chooses between the dialog and the toast.
                        availability.prepareResolution(activity);
                        // These Play services errors can be resolved through the error dialog
                        if (status == 1 || status == 2 || status == 3 || status == 9) {
                            Dialog errorDialog = availability.getErrorDialog(activity, status, 200, null);
                            if (errorDialog != null) {
                                errorDialog.show();
                            }
                        } else {
                            // Statuses outside the resolvable set get a long toast with the error
                            // text appended to a fixed prefix.
                            String error = AvailabilityErrors.getErrorString(status);
                            Toast.makeText(activity, "Google Service Error: ".concat(error), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                return;
            case 6:
                FMainBinding this_apply = (FMainBinding) this.target;
                Banner banner = this_apply.banner;
                // Moves the banner one page forward; from item 2 it asks for item 3.
                banner.setCurrentItem(banner.getCurrentItem() + 1);
                return;
            case 7:
                RechargeFragment this$07 = (RechargeFragment) this.target;
                // Opens the terms of use in a WebFragment with title, url and isShowTitle=true as
                // its arguments, started from the recharge screen.
                String terms = ResourceUtils.getString(R.string.ma_terms_of_use, null);
                String termsUrl = WebUrls.getTermsUrl();
                WebFragment webFragment = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", terms);
                bundle.putString("url", termsUrl);
                bundle.putBoolean("isShowTitle", true);
                webFragment.setArguments(bundle);
                this$07.start(webFragment);
                return;
            case 8:
                RegisterFragment this$08 = (RegisterFragment) this.target;
                // Registration submit, which does nothing once the view binding is null. Checks
                // run in order: empty email, empty password, agree box not selected, password
                // under six characters. For example, an email with password "abc" and the box
                // ticked reaches the short-password toast.
                FRegisterBinding registerBinding = (FRegisterBinding) this$08.binding;
                if (registerBinding != null) {
                    // z starts true and becomes false only for an empty email, so !z means the
                    // email is missing.
                    if (this$08.email.length() == 0) {
                        z = false;
                    }
                    if (!z) {
                        ToastUtils.showShort(R.string.ma_please_enter_your_email_address);
                        return;
                    } else if (!(this$08.password.length() == 0)) {
                        if (!registerBinding.cbAgree.isSelected()) {
                            ToastUtils.showShort(R.string.ma_please_input_complete);
                            return;
                        } else if (this$08.password.length() >= 6) {
                            BaseFragment.showLoading(this$08, 0, 3);
                            RegisterViewModel registerViewModel = (RegisterViewModel) this$08.viewModel.getValue();
                            LifecycleOwner viewLifecycleOwner2 = this$08.getViewLifecycleOwner();
                            String str2 = this$08.email;
                            String str3 = this$08.password;
                            // The password goes out as its MD5 digest in lowercase hex rather than
                            // as typed; Locale.ROOT keeps the lowercasing the same in every device
                            // locale.
                            String encodePassword = EncryptUtils.encryptMD5ToString(str3).toLowerCase(Locale.ROOT);
                            // Form fields email and pass, kept in insertion order.
                            LinkedHashMap map = MapUtils.linkedMapOf(new Tuple2<>("email", str2), new Tuple2<>("pass", encodePassword));
                            RegisterResultCallback onResult = new RegisterResultCallback(registerViewModel);
                            HttpRequest httpRequest = HttpClient.postForm("/monet/loginserv/user/register");
                            httpRequest.params.addAll(map);
                            // The reply is parsed as LoginEntity, and the subscription is bound to
                            // the view lifecycle owner through rxlife. Success and error both
                            // report to the same RegisterResultCallback.
                            RxLifeKt.life(httpRequest.toObservable(TypeResolver.typeOf(ClassRefs.kotlinClass(LoginEntity.class))), viewLifecycleOwner2)
                                    .subscribe(new RegisterSuccessConsumer<>(onResult), new RegisterErrorConsumer<>(onResult));
                            return;
                        } else {
                            ToastUtils.showShort(R.string.ma_password_at_least_six_characters);
                            return;
                        }
                    } else {
                        ToastUtils.showShort(R.string.ma_please_enter_your_password);
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                SettingsFragment this$09 = (SettingsFragment) this.target;
                // Same terms page as the recharge case, started from the settings screen.
                String terms2 = ResourceUtils.getString(R.string.ma_terms_of_use, null);
                String termsUrl2 = WebUrls.getTermsUrl();
                WebFragment webFragment2 = new WebFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", terms2);
                bundle2.putString("url", termsUrl2);
                bundle2.putBoolean("isShowTitle", true);
                webFragment2.setArguments(bundle2);
                this$09.start(webFragment2);
                return;
            case 10:
                TextResultFragment this$010 = (TextResultFragment) this.target;
                // All three inputs from the earlier generation must be present; if any is null, a
                // generic error toast shows and no query is sent.
                if (this$010.inputText == null || this$010.imageNum == null || this$010.canvasSize == null) {
                    ToastUtils.showShort(R.string.ma_common_error_tips);
                    return;
                }
                // The loading dialog uses the long-wait message, and the authority query passes 3
                // with the image count taken from imageNum.
                BaseFragment.showLoading(this$010, R.string.ma_spend_long_time_tips, 1);
                MainViewModel value = this$010.getShareViewModel();
                LifecycleOwner viewLifecycleOwner3 = this$010.getViewLifecycleOwner();
                ImgNumEntity imgNumEntity = this$010.imageNum;
                value.queryPicAuthority(viewLifecycleOwner3, 3, imgNumEntity.getNum());
                return;
            case 11:
                TextToImageFragment this$011 = (TextToImageFragment) this.target;
                // list is assigned only for a non-empty stored list, so random is never called on
                // an empty list. A null or empty list leaves the prompt unchanged.
                List<String> list2 = this$011.getPromptViewModel().stringList.getValue();
                if (list2 != null) {
                    if (!list2.isEmpty()) {
                        list = list2;
                    }
                    if (list != null) {
                        this$011.setPromptText((String) CollectionsKt.random(list, Random.Default));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                TextToImageBinding this_apply2 = (TextToImageBinding) this.target;
                // Clears the prompt field by setting empty text.
                this_apply2.etPrompt.setText("");
                return;
            case 13:
                HistoryPromptDialog this$012 = (HistoryPromptDialog) this.target;
                // Only calls b() on the history dialog.
                this$012.b();
                return;
            case 14:
                ViewHolderBinding this$013 = (ViewHolderBinding) this.target;
                // With no EditText nothing happens. With an EditText, onTextCleared still runs
                // even if getText returned null.
                EditText editText = this$013.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    this$013.onTextCleared();
                    return;
                }
                return;
            case 15:
                ((PictureSelectorPreviewFragment) this.target).onKeyBackFragmentFinish();
                return;
            default:
                // Every other type hands the click and the view to ComposerView.d.
                ComposerView.d((ComposerView) this.target, view);
                return;
        }
    }
}
