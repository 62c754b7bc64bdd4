/*
 * Second step of password recovery: shows the email passed in under "inputEmail", collects a
 * verification code from a CodeEditView, and opens ResetPasswordFragment with both the email and
 * the code when a verification result reports success. The constructor wires a lazy UserViewModel
 * through nested provider lambdas that all resolve to this fragment, so the view model lives in
 * this fragment's own ViewModelStore. onCreate reads the email, and onViewCreated binds the views,
 * stores the code once the field is full and observes verifyCodeResult. CaptchaResponseHandler
 * reacts to each result. Because onCreate runs before onViewCreated, the explanation text is built
 * with the argument email rather than the empty default.
 */
package app.recovery;

import account.UserViewModel;

import android.os.Bundle;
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

import app.binding.CaptchaBinding;
import app.device.ResourceUtils;
import app.listener.ActionClickListener;

import base.BaseViewBindingFragment;
import clicks.ViewClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.widget.CodeEditView;
import com.libhttp.CommonEntity;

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

public final class CaptchaFragment extends BaseViewBindingFragment {
    public static final int NEXT_PAGE_ID = 0;
    /**
     * Resolved lazily: the view model is only built on the first getValue, which happens in
     * onViewCreated when verifyCodeResult is observed.
     */
    public final ViewModelLazy viewModel;
    /**
     * Last full code reported by onTextFull. It starts empty and is forwarded as "inputCode" when
     * verification succeeds.
     */
    public String code;
    /**
     * Email taken from the "inputEmail" argument. It is shown in the explanation text and
     * forwarded to the reset page.
     */
    public String email;

    public CaptchaFragment() {
        // The owner chain starts from this fragment itself. The one ownerLazy is shared by
        // StoreProvider, ExtrasProvider and FactoryProvider, so all three resolve the same owner,
        // and only once.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyFactory.lazy(3, new StoreOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new StoreProvider(ownerLazy), new ExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        // Non-null defaults let the not-null checks in CaptchaResponseHandler pass even when no
        // argument or no full code ever arrived.
        this.email = "";
        this.code = "";
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments bundle, email keeps the empty string set in the constructor.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The default value covers a bundle without the key, so the not-null check below holds
            // for that case.
            String string = arguments.getString("inputEmail", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(\"inputEmail\", \"\")");
            this.email = string;
        }
    }

    @Override // base.BaseViewBindingFragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // When binding is null the whole setup is skipped, so no listeners and no observer are
        // attached.
        CaptchaBinding captchaBinding = (CaptchaBinding) this.binding;
        if (captchaBinding != null) {
            ImageView ivClose = captchaBinding.ivClose;
            Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
            ViewExtensions.setOnClick(ivClose, new ViewClickListener(this, 0));
            // Formats the explanation string with the email read in onCreate.
            captchaBinding.tvTextContent.setText(ResourceUtils.getString(R.string.ma_captcha_explain, this.email));
            CodeEditView.TextChangeListener callBack = new CodeEditView.TextChangeListener() {
                @Override
                public final void onTextFull(String text) {
                    // The entered code is a credential, so it is not logged
                    com.blankj.utilcode.util.LogUtils.d("inputFinish");
                    // code changes only here. onTextChange below just logs, so the stored code is
                    // the value from the last time the field was full.
                    CaptchaFragment.this.code = text;
                    // Enables continue for any non-empty full code. Nothing here deselects it
                    // again.
                    captchaBinding.ivBgContinue.setSelected(text.length() > 0);
                }

                @Override
                public final void onTextChange(String text) {
                    com.blankj.utilcode.util.LogUtils.d("afterTextChanged");
                }
            };
            captchaBinding.codeView.setCallBack(callBack);
            ((UserViewModel) this.viewModel.getValue()).verifyCodeResult.observe(getViewLifecycleOwner(), new FunctionObserver(new CaptchaResponseHandler(this)));
            ImageView ivBgContinue = captchaBinding.ivBgContinue;
            // Continue starts unselected on each view creation until onTextFull fires.
            ivBgContinue.setSelected(false);
            ViewExtensions.setOnClick(ivBgContinue, new ActionClickListener(1, captchaBinding, this));
        }
    }

    @Override // base.BaseViewBindingFragment
    public final View getContentRoot() {
        // Returns the clContent container, or null while no binding exists.
        CaptchaBinding captchaBinding = (CaptchaBinding) this.binding;
        if (captchaBinding != null) {
            return captchaBinding.clContent;
        }
        return null;
    }

    @Override // base.BaseViewBindingFragment
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and without attaching, so the root gets no layout params from a
        // parent here.
        View inflate = layoutInflater.inflate(R.layout.f_captcha, null, false);
        // missingId is set before each lookup, so a failed lookup leaves that view's id for the
        // exception. For example, if codeView is absent, control reaches the throw with missingId
        // equal to R.id.codeView.
        int missingId = R.id.clContent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewExtensions.findChild(R.id.clContent, inflate);
        if (constraintLayout != null) {
            missingId = R.id.codeView;
            CodeEditView codeEditView = (CodeEditView) ViewExtensions.findChild(R.id.codeView, inflate);
            if (codeEditView != null) {
                missingId = R.id.ivBgContinue;
                ImageView imageView = (ImageView) ViewExtensions.findChild(R.id.ivBgContinue, inflate);
                if (imageView != null) {
                    missingId = R.id.ivClose;
                    ImageView imageView2 = (ImageView) ViewExtensions.findChild(R.id.ivClose, inflate);
                    if (imageView2 != null) {
                        missingId = R.id.tvTextContent;
                        TextView textView = (TextView) ViewExtensions.findChild(R.id.tvTextContent, inflate);
                        if (textView != null) {
                            missingId = R.id.tvTextTitle;
                            // tvTextTitle has to exist, but it is not kept in the binding.
                            if (((TextView) ViewExtensions.findChild(R.id.tvTextTitle, inflate)) != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // root view has to be one.
                                return new CaptchaBinding((ConstraintLayout) inflate, constraintLayout, codeEditView, imageView, imageView2, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded id into
        // its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * First link of the owner chain: always returns this fragment.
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
     * Casts the fragment to ViewModelStoreOwner, which Fragment implements.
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
     * Returns the store of the resolved owner, which is this fragment's own ViewModelStore.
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
            // Fragment implements HasDefaultViewModelProviderFactory, so with this owner the
            // default extras are returned and CreationExtras.Empty is the fallback.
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
            // The owner's default factory is preferred. The fragment's own factory is used when
            // the owner has none or returns null. Here both paths ask the same fragment.
            if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                return defaultViewModelProviderFactory;
            }
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer by passing each value straight to the
     * function.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(CaptchaResponseHandler function1) {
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

        /**
         * Equality follows the wrapped function, so two adapters around the same handler compare
         * equal. hashCode below matches this.
         */
        public final boolean equals(Object obj) {
            boolean z10 = false;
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
     * Handles each verifyCodeResult value. The value is cast to CommonEntity.
     */
    public static final class CaptchaResponseHandler extends Lambda implements Function1 {
        public final CaptchaFragment fragment;

        public CaptchaResponseHandler(CaptchaFragment captchaFragment) {
            super(1);
            this.fragment = captchaFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            CommonEntity commonEntity = (CommonEntity) obj;
            CaptchaFragment captchaFragment = this.fragment;
            // The loading dialog is released before the code check, so it closes on success and on
            // failure alike.
            captchaFragment.releaseLoadingDialog();
            // Only code 0 counts as success. Any other code passes the server message to
            // ToastUtils.showShort and stays on this page.
            if (commonEntity.getCode() == 0) {
                String email = captchaFragment.email;
                String code = captchaFragment.code;
                // These checks throw on a null email or code. Both start as empty strings.
                Intrinsics.checkNotNullParameter(email, "inputEmail");
                Intrinsics.checkNotNullParameter(code, "inputCode");
                ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
                Bundle bundle = new Bundle();
                // The email travels on under the same "inputEmail" key that onCreate reads. The
                // code goes under "inputCode".
                bundle.putString("inputEmail", email);
                bundle.putString("inputCode", code);
                resetPasswordFragment.setArguments(bundle);
                captchaFragment.start(resetPasswordFragment);
            } else {
                ToastUtils.showShort(commonEntity.getMsg());
            }
            return Unit.INSTANCE;
        }
    }
}
