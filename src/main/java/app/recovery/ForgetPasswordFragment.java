/*
 * First step of password recovery: collects an email address and, when sendCodeResult from
 * UserViewModel reports code 0, opens CaptchaFragment with that email under "inputEmail", the key
 * CaptchaFragment reads in onCreate. Each edit copies the field text into email and enables the
 * continue button for any non-empty text. The view model is created lazily through provider
 * lambdas that all resolve to this fragment, so it lives in this fragment's own ViewModelStore,
 * separate from the captcha page's. Clicks on close and continue go to ClickDispatcher and
 * DispatchClickListener, and ForgetPasswordResponseHandler handles each result.
 */
package app.recovery;

import account.UserViewModel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import app.binding.ForgetPasswordBinding;
import app.listener.DispatchClickListener;
import app.listeners.ClickDispatcher;

import base.BaseViewBindingFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.libhttp.CommonEntity;
import com.noober.background.view.BLEditText;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.ViewExtensions;

import util.LazyFactory;

public final class ForgetPasswordFragment extends BaseViewBindingFragment {
    public static final int NEXT_PAGE_ID = 0;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Built on the first getValue, which happens in onViewCreated when sendCodeResult is observed.
     */
    public final ViewModelLazy viewModel;
    /**
     * Mirrors the text of etEmail through the TextWatcher below. It is empty until the user edits
     * the field.
     */
    public String email = "";

    public ForgetPasswordFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner chain starts from this fragment. The shared ownerLazy lets the store, extras
        // and factory providers resolve the same owner only once.
        Lazy ownerLazy = LazyFactory.lazy(3, new StoreOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new StoreProvider(ownerLazy), new ExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override // base.BaseViewBindingFragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // With a null binding nothing is wired: no watcher, observer or click handlers.
        ForgetPasswordBinding forgetPasswordBinding = (ForgetPasswordBinding) this.binding;
        if (forgetPasswordBinding != null) {
            ImageView ivClose = forgetPasswordBinding.ivClose;
            Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
            ViewExtensions.setOnClick(ivClose, new ClickDispatcher(this, 1));
            BLEditText bLEditText = forgetPasswordBinding.etEmail;
            Intrinsics.checkNotNullExpressionValue(bLEditText, "etEmail");
            // Only afterTextChanged acts. It runs after each edit, deletions included, so email
            // follows the field as it changes.
            bLEditText.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable editable) {
                    // A null Editable leaves email and the button state unchanged.
                    if (editable != null) {
                        ForgetPasswordFragment forgetPasswordFragment = ForgetPasswordFragment.this;
                        String obj = editable.toString();
                        forgetPasswordFragment.email = obj;
                        // Any non-empty text enables continue. For example, typing "a" selects the
                        // button and deleting back to "" deselects it.
                        forgetPasswordBinding.ivBgContinue.setSelected(obj.length() > 0);
                    }
                }

                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
                }
            });
            ((UserViewModel) this.viewModel.getValue()).sendCodeResult.observe(getViewLifecycleOwner(), new FunctionObserver(new ForgetPasswordResponseHandler(this)));
            ImageView ivBgContinue = forgetPasswordBinding.ivBgContinue;
            // Continue starts unselected on each view creation, even if email already holds text.
            ivBgContinue.setSelected(false);
            // Clicks on continue go to DispatchClickListener, which receives the binding and this
            // fragment.
            ViewExtensions.setOnClick(ivBgContinue, new DispatchClickListener(1, forgetPasswordBinding, this));
        }
    }

    @Override // base.BaseViewBindingFragment
    public final View getContentRoot() {
        // Gives the clContent container, or null when there is no binding.
        ForgetPasswordBinding forgetPasswordBinding = (ForgetPasswordBinding) this.binding;
        if (forgetPasswordBinding != null) {
            return forgetPasswordBinding.clContent;
        }
        return null;
    }

    @Override // base.BaseViewBindingFragment
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and without attaching, so no parent layout params apply here.
        View inflate = layoutInflater.inflate(R.layout.f_forget_password, null, false);
        // missingId is updated before each lookup, so the exception names the first view that is
        // not found. For example, a layout without etEmail throws with R.id.etEmail.
        int missingId = R.id.clContent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewExtensions.findChild(R.id.clContent, inflate);
        if (constraintLayout != null) {
            missingId = R.id.etEmail;
            BLEditText bLEditText = (BLEditText) ViewExtensions.findChild(R.id.etEmail, inflate);
            if (bLEditText != null) {
                missingId = R.id.ivBgContinue;
                ImageView imageView = (ImageView) ViewExtensions.findChild(R.id.ivBgContinue, inflate);
                if (imageView != null) {
                    missingId = R.id.ivClose;
                    ImageView imageView2 = (ImageView) ViewExtensions.findChild(R.id.ivClose, inflate);
                    if (imageView2 != null) {
                        missingId = R.id.tvTextContent;
                        // tvTextContent and tvTextTitle have to exist but are not stored in the
                        // binding.
                        if (((TextView) ViewExtensions.findChild(R.id.tvTextContent, inflate)) != null) {
                            missingId = R.id.tvTextTitle;
                            if (((TextView) ViewExtensions.findChild(R.id.tvTextTitle, inflate)) != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // has to be one.
                                return new ForgetPasswordBinding((ConstraintLayout) inflate, constraintLayout, bLEditText, imageView, imageView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. The id is turned into its resource name for the
        // message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns this fragment as the start of the owner chain.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Casts the supplied fragment to ViewModelStoreOwner.
     */
    public static final class StoreOwnerProvider extends Lambda implements Function0 {
        public final Function0 provider;

        public StoreOwnerProvider(FragmentProvider fragmentProvider) {
            super(0);
            this.provider = fragmentProvider;
        }

        public final Object invoke() {
            return (ViewModelStoreOwner) this.provider.invoke();
        }
    }

    /**
     * Returns the owner's ViewModelStore, which is this fragment's own store.
     */
    public static final class StoreProvider extends Lambda implements Function0 {
        public final Lazy lazy;

        public StoreProvider(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        public final Object invoke() {
            Lazy lazy = this.lazy;
            return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        }
    }

    public static final class ExtrasProvider extends Lambda implements Function0 {
        public final Lazy lazy;

        public ExtrasProvider(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        public final Object invoke() {
            Lazy lazy = this.lazy;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
            // Fragment implements HasDefaultViewModelProviderFactory, so the default extras are
            // used here and CreationExtras.Empty is only a fallback.
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    public static final class FactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy lazy;

        public FactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        public final Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            Fragment fragment = this.fragment;
            Lazy lazy = this.lazy;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // Prefers the owner's default factory and falls back to the fragment's own when that
            // is absent or null. Both ask this same fragment.
            if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                return defaultViewModelProviderFactory;
            }
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Wraps ForgetPasswordResponseHandler as a LiveData Observer and forwards each value
     * unchanged.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(ForgetPasswordResponseHandler function1) {
            this.function = function1;
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override // kotlin.jvm.internal.FunctionAdapter
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        public final boolean equals(Object obj) {
            boolean z10 = false;
            // Equal to any Observer that is also a FunctionAdapter wrapping the same function.
            // hashCode below uses that function too, so the two stay consistent.
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                z10 = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return z10;
        }

        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    /**
     * Reacts to each sendCodeResult value, read as a CommonEntity.
     */
    public static final class ForgetPasswordResponseHandler extends Lambda implements Function1 {
        public final ForgetPasswordFragment fragment;

        public ForgetPasswordResponseHandler(ForgetPasswordFragment forgetPasswordFragment) {
            super(1);
            this.fragment = forgetPasswordFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            CommonEntity commonEntity = (CommonEntity) obj;
            ForgetPasswordFragment forgetPasswordFragment = this.fragment;
            // Releasing first closes the loading dialog whatever the response code is.
            forgetPasswordFragment.releaseLoadingDialog();
            // Only code 0 counts as success. Any other code passes the server message to
            // ToastUtils.showShort and stays on this page.
            if (commonEntity.getCode() == 0) {
                String email = forgetPasswordFragment.email;
                // Throws if email is null. It starts as "" and is only replaced by Editable text.
                Intrinsics.checkNotNullParameter(email, "inputEmail");
                CaptchaFragment captchaFragment = new CaptchaFragment();
                Bundle bundle = new Bundle();
                // CaptchaFragment.onCreate reads the email from this "inputEmail" argument, with
                // "" as the default.
                bundle.putString("inputEmail", email);
                captchaFragment.setArguments(bundle);
                forgetPasswordFragment.start(captchaFragment);
            } else {
                ToastUtils.showShort(commonEntity.getMsg());
            }
            return Unit.INSTANCE;
        }
    }
}
