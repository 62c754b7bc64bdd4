/*
 * Drives the settings screen. It inflates and checks the settings layout, wires each row to its
 * action, and shows the app version and the member names stored with the saved login. It also
 * observes the login view model so deletion results come back here. The view model is created
 * lazily through a chain of small providers that all resolve to this fragment as store owner.
 * Several rows share listener classes that switch on a mode number. Logout and account deletion
 * both end in navigateToLogin.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.avatar.step.ActionClickDispatcher;
import app.binding.SettingsBinding;
import app.listeners.ClickDispatcher;
import app.login.LoginFragment;
import app.login.LoginViewModel;
import app.main.MainFragment;

import com.blankj.utilcode.util.AppUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.login.entity.LoginEntity;
import com.noober.background.view.BLLinearLayout;

import base.BaseViewBindingFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import storage.KeyValueStore;

import ui.ViewUtils;

public final class SettingsFragment extends BaseViewBindingFragment {
    /**
     * Lazily created LoginViewModel. The first getValue builds it from the store, extras and
     * factory providers set up in the constructor, and later reads return the same instance.
     */
    public final ViewModelLazy viewModel;
    public SettingsFragment(){
        // FragmentProvider returns this fragment, so the store owner resolved below is the
        // fragment itself.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One Lazy owner is shared by all three providers, so they resolve the same owner exactly
        // once. NONE mode adds no synchronization around that first resolution.
        final Lazy ownerLazy = LazyKt.lazy(
        LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
       // createViewModelLazy takes the store, extras and factory as functions and calls them only
       // when the view model is first read. The factory provider falls back to this fragment's
       // default factory.
       this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
         new ViewModelStoreProvider(ownerLazy),
            new CreationExtrasProvider(ownerLazy),
               new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * Runs after the view exists. It fills in the version and the membership block, attaches click
     * handlers to every row, then subscribes to the view model's commonResult for the view's
     * lifetime.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(View view, Bundle bundle) {
        String str;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // binding is read from the base class as the SettingsBinding type that inflateBinding
        // returns. If it is null, the whole setup is skipped.
        SettingsBinding settingsBinding = (SettingsBinding) this.binding;
        if (settingsBinding != null) {
            ImageView imageView = settingsBinding.ivBack;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
            // Mode 0 of SettingsItemClickListener pops this screen.
            ViewUtils.setOnClick(imageView, new SettingsItemClickListener(this, 0));
            // The label is built by string concatenation rather than from a resource, which is
            // what the SetTextI18n suppression covers.
            settingsBinding.tvVersion.setText("App Version：" + AppUtils.getAppVersionName());
            // The saved login is read from the key-value store under LOGIN_INFO. Logout and
            // account deletion both remove that key.
            LoginEntity entity = (LoginEntity) KeyValueStore.getObject("LOGIN_INFO", LoginEntity.class);
            // str stays null when there is no saved login or it has no sub name. Otherwise commas
            // become line breaks; for example, "A,B" shows A and B on two lines.
            if (entity == null || (str = entity.getSub_name()) == null) {
                str = null;
            } else {
                str = StringsKt.replace(str, ",", "\n", false);
            }
            ConstraintLayout constraintLayout = settingsBinding.clVip;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clVip");
            // A missing or empty name hides the whole membership block, and the text is set only
            // when there is something to show.
            boolean visible = str != null && str.length() != 0;
            if (visible) {
                settingsBinding.tvVip.setText(str);
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden block takes no space in the
            // layout.
            constraintLayout.setVisibility(visible ? 0 : 8);
            LinearLayout linearLayout = settingsBinding.llShareMonet;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llShareMonet");
            // The share row uses mode 0 of ShareLogoutClickListener, and the logout row below uses
            // mode 1.
            ViewUtils.setOnClick(linearLayout, new ShareLogoutClickListener(this, 0));
            LinearLayout linearLayout2 = settingsBinding.llFeedback;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "llFeedback");
            // The feedback row uses mode 0 of FeedbackDeleteClickListener, and the delete row
            // below uses mode 1.
            ViewUtils.setOnClick(linearLayout2, new FeedbackDeleteClickListener(this, 0));
            LinearLayout linearLayout3 = settingsBinding.llPolicy;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "llPolicy");
            // The policy and terms rows use dispatchers from other packages, each with its own
            // mode number.
            ViewUtils.setOnClick(linearLayout3, new ClickDispatcher(this, 11));
            LinearLayout linearLayout4 = settingsBinding.llTerms;
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "llTerms");
            ViewUtils.setOnClick(linearLayout4, new ActionClickDispatcher(this, 9));
            LinearLayout linearLayout5 = settingsBinding.llGuideline;
            Intrinsics.checkNotNullExpressionValue(linearLayout5, "llGuideline");
            // Mode 1 falls into the default branch, which opens the guidelines page in a web
            // fragment.
            ViewUtils.setOnClick(linearLayout5, new SettingsItemClickListener(this, 1));
            LinearLayout linearLayout6 = settingsBinding.llLoginOut;
            Intrinsics.checkNotNullExpressionValue(linearLayout6, "llLoginOut");
            ViewUtils.setOnClick(linearLayout6, new ShareLogoutClickListener(this, 1));
            LinearLayout linearLayout7 = settingsBinding.llDelete;
            Intrinsics.checkNotNullExpressionValue(linearLayout7, "llDelete");
            ViewUtils.setOnClick(linearLayout7, new FeedbackDeleteClickListener(this, 1));
            if ((SettingsBinding) this.binding != null) {
                // Reading viewModel here creates the LoginViewModel on first use.
                // DeleteAccountInvoker later reads the same cached instance.
                LiveData liveData = ((LoginViewModel) this.viewModel.getValue()).commonResult;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                final DeleteAccountResponseHandler handler = new DeleteAccountResponseHandler(this);
                // Observing with the view lifecycle owner ties delivery to the view, so the
                // observer is dropped when the view is destroyed. Each commonResult value reaches
                // DeleteAccountResponseHandler.
                liveData.observe(viewLifecycleOwner, new FunctionObserver(handler));

            }
        }
    }

    /**
     * Returns the clContent layout as the content root, or null while no binding exists.
     */
    @Override
    public final View getContentRoot() {
        SettingsBinding settingsBinding = (SettingsBinding) this.binding;
        if (settingsBinding != null) {
            return settingsBinding.clContent;
        }
        return null;
    }

    /**
     * Inflates the settings layout without a parent and checks that every required child exists
     * before building the binding. The lookups are nested, so the first missing view stops the
     * rest.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // With a null parent, the root's own layout attributes are not turned into layout params
        // at this point.
        View inflate = layoutInflater.inflate(R.layout.f_setting, null, false);
        // i always holds the id being looked up, so the single throw at the end names the first
        // missing view. For example, if llTerms is absent, i is R.id.llTerms when the nested ifs
        // fall through.
        int i = R.id.clContent;
        ConstraintLayout clContent = (ConstraintLayout) ViewUtils.findChildViewById(i, inflate);
        if (clContent != null) {
            i = R.id.clVip;
            ConstraintLayout clVip = (ConstraintLayout) ViewUtils.findChildViewById(i, inflate);
            if (clVip != null) {
                i = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewUtils.findChildViewById(i, inflate);
                if (ivBack != null) {
                    i = R.id.ivVipLogo;
                    ImageView ivVipLogo = (ImageView) ViewUtils.findChildViewById(i, inflate);
                    if (ivVipLogo != null) {
                        i = R.id.llDelete;
                        LinearLayout llDelete = (LinearLayout) ViewUtils.findChildViewById(i, inflate);
                        if (llDelete != null) {
                            i = R.id.llFeedback;
                            LinearLayout llFeedback = (LinearLayout) ViewUtils.findChildViewById(i, inflate);
                            if (llFeedback != null) {
                                i = R.id.llGuideline;
                                LinearLayout llGuideline = (LinearLayout) ViewUtils.findChildViewById(i, inflate);
                                if (llGuideline != null) {
                                    i = R.id.llLoginOut;
                                    LinearLayout llLoginOut = (LinearLayout) ViewUtils.findChildViewById(i, inflate);
                                    if (llLoginOut != null) {
                                    i = R.id.llPolicy;
                                    LinearLayout llPolicy = (LinearLayout)
                                    ViewUtils.findChildViewById(i, inflate);
                                    if (llPolicy != null) {
                                      i = R.id.llShareMonet;
                                      LinearLayout llShareMonet = (LinearLayout)
                                         ViewUtils.findChildViewById(i, inflate);
                                      if (llShareMonet != null) {
                                      i = R.id.llTerms;
                                      LinearLayout llTerms = (LinearLayout)
                                         ViewUtils.findChildViewById(i, inflate);
                                      if (llTerms != null) {
                                      // llTop is required like the other views; if it is missing,
                                      // the bind ends in the throw below with its id.
                                      i = R.id.llTop;
                                      BLLinearLayout llTop = (BLLinearLayout)
                                         ViewUtils.findChildViewById(i, inflate);
                                      if (llTop != null) {
                                         i = R.id.tvVersion;
                                         TextView tvVersion = (TextView)
                                            ViewUtils.findChildViewById(i, inflate);
                                         if (tvVersion != null) {
                                         i = R.id.tvVip;
                                         TextView tvVip = (TextView)
                                            ViewUtils.findChildViewById(i, inflate);
                                         if (tvVip != null) {
                                         i = R.id.tvVipTitle;
                                         TextView tvVipTitle = (TextView)
                                            ViewUtils.findChildViewById(i, inflate);
                                         if (tvVipTitle != null) {
                                      // The inflated root is cast to ConstraintLayout, so the
                                      // layout's top-level element must be one.
                                      return new SettingsBinding(
                                         (ConstraintLayout) inflate, 
                                         clContent,
                                         clVip, ivBack, llDelete, llFeedback, llGuideline,
                                         llLoginOut, llPolicy,
                                         llShareMonet, llTerms, tvVersion,
                                         tvVip);
                                    }


                                      }
                                      }
                                      }
                                      }
                                      }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        }
        // Reached from any failed lookup. getResourceName turns the id in i into its full resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * After log out or account deletion: the screens over home give way to login.
     */
    public final void navigateToLogin() {
        // The login fragment starts with an empty argument bundle.
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(new Bundle());
        // MainFragment is handed to startWithPopTo as the fragment to pop back to before login is
        // shown.
        startWithPopTo(loginFragment, MainFragment.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }
}
