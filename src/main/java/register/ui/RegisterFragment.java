/*
 * Registration screen. inflateBinding builds the view binding and fails if any required view is
 * absent. onViewCreated wires the close and register clicks, observes the view model's result, and
 * attaches watchers that mirror the two text fields into email and password. updateSubmitState,
 * run by those watchers, shows the register button as selected only while both strings are
 * non-empty. The protocol line is built as styled text holding the terms-of-use and privacy-policy
 * links. The view model is created lazily and first fetched in onViewCreated.
 */
package register.ui;

import kotlin.Lazy;

import app.device.ResourceUtils;
import app.device.SpanTextBuilder;
import app.avatar.step.ActionClickDispatcher;
import app.listeners.ClickDispatcher;
import app.binding.FRegisterBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.dy.android.monet.R;
import com.noober.background.view.BLEditText;

import base.BaseViewBindingFragment;

import androidx.viewbinding.ViewBinding;

import ext.ViewBindings;

import internal.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;

import lazy.Lazies;

import account.RegisterViewModel;

public final class RegisterFragment extends BaseViewBindingFragment {
    public static final int $stable;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Mirrors the email field's text; it starts as "" so updateSubmitState can read its length
     * before any edit.
     */
    public String email;
    public String password;
    public final ViewModelLazy viewModel;

    static {
        $stable = 0;
    }

    /**
     * Marks the register button as selected once both email and password are filled in.
     */
    public static final void updateSubmitState(RegisterFragment fragment) {
        // binding is null before the view exists or after it is gone, and then nothing is updated.
        FRegisterBinding viewBinding_ = (FRegisterBinding) fragment.binding;
        ImageView submitView;
        if (viewBinding_ != null) {
            submitView = viewBinding_.ivBgRegister;
        } else {
            submitView = null;
        }
        if (submitView != null) {
            submitView.setSelected(fragment.email.length() > 0 && fragment.password.length() > 0);
        }
    }

    public RegisterFragment() {
        super();
        this.email = "";
        this.password = "";
        ViewModelLazy viewModel_;
        // FragmentProvider returns this fragment, so the view model's owner is this
        // fragment. The one lazy owner feeds the store, extras and factory providers, so all three
        // use the same owner.
        Lazy ownerLazy = Lazies.create(3, new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        // Nothing is built yet: the ViewModelLazy creates RegisterViewModel from the three
        // providers on its first getValue call.
        viewModel_ = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(RegisterFragment.this, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(RegisterFragment.this, ownerLazy));
        this.viewModel = viewModel_;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterFragment.this.getArguments();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FRegisterBinding viewBinding_ = (FRegisterBinding) RegisterFragment.this.binding;
        if (viewBinding_ != null) {
            ViewBindings.setOnClick(viewBinding_.ivClose, new ClickDispatcher(RegisterFragment.this, 10));
            // The button starts unselected and changes only when a watcher below calls
            // updateSubmitState.
            viewBinding_.ivBgRegister.setSelected(false);
            ViewBindings.setOnClick(viewBinding_.ivBgRegister, new ActionClickDispatcher(RegisterFragment.this, 8));
            RegisterViewModel viewModel_ = (RegisterViewModel) RegisterFragment.this.viewModel.getValue();
            // Observing with the view's lifecycle owner ties the observer to the view rather than
            // the fragment. Each result goes through RegisterSuccessHandler.
            viewModel_.result.observe(RegisterFragment.this.getViewLifecycleOwner(), new RegisterObserver(new RegisterSuccessHandler(RegisterFragment.this)));
            FRegisterBinding viewBinding1_ = (FRegisterBinding) RegisterFragment.this.binding;
            if (viewBinding1_ != null) {
                viewBinding1_.etEmail.addTextChangedListener(new EmailTextWatcher(RegisterFragment.this));
            }
            FRegisterBinding viewBinding2_ = (FRegisterBinding) RegisterFragment.this.binding;
            if (viewBinding2_ != null) {
                viewBinding2_.etPassword.addTextChangedListener(new PasswordTextWatcher(RegisterFragment.this));
            }
            FRegisterBinding viewBinding3_ = (FRegisterBinding) RegisterFragment.this.binding;
            if (viewBinding3_ != null) {
                // The protocol line is built in pieces: plain prefix, terms-of-use text, a joining
                // word, then privacy-policy text. For each linked piece, the color is set before
                // it is appended and its click span after.
                SpanTextBuilder spanTextBuilder_ = new SpanTextBuilder(viewBinding3_.tvProtocol);
                spanTextBuilder_.append(ResourceUtils.getString(R.string.ma_protocol_pre, null));
                spanTextBuilder_.foregroundColor = ViewBindings.getColor(R.color.color_536372);
                spanTextBuilder_.append(ResourceUtils.getString(R.string.ma_terms_of_use, null));
                spanTextBuilder_.setClickSpan(new TermsOfUseSpan(RegisterFragment.this));
                spanTextBuilder_.append(ResourceUtils.getString(R.string.ma_word_and, null));
                spanTextBuilder_.foregroundColor = ViewBindings.getColor(R.color.color_536372);
                spanTextBuilder_.append(ResourceUtils.getString(R.string.ma_privacy_policy, null));
                spanTextBuilder_.setClickSpan(new PrivacyPolicySpan(RegisterFragment.this));
                // applyLast runs once, after the final piece. The text is set only if the builder
                // has a view, and created is marked afterwards.
                spanTextBuilder_.applyLast();
                if (spanTextBuilder_.textView != null) {
                    spanTextBuilder_.textView.setText(spanTextBuilder_.spannable);
                }
                spanTextBuilder_.created = true;
            }
        }
    }

    @Override
    public final View getContentRoot() {
        FRegisterBinding viewBinding_ = (FRegisterBinding) RegisterFragment.this.binding;
        // Returns the content container, or null when no binding exists.
        return viewBinding_ != null ? viewBinding_.clContent : null;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        IntrinsicsKt.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root comes back detached; it is later cast to
        // NestedScrollView.
        View view = inflater.inflate(R.layout.f_register, null, false);
        // missingId moves forward before each lookup, so a null lookup already names that view: a
        // layout without etPassword fails with the resource name of R.id.etPassword.
        int missingId = R.id.clContent;
        ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(R.id.clContent, view);
        if (clContent != null) {
            missingId = R.id.etEmail;
            BLEditText etEmail = (BLEditText) ViewBindings.findChildViewById(R.id.etEmail, view);
            if (etEmail != null) {
                missingId = R.id.etPassword;
                BLEditText etPassword = (BLEditText) ViewBindings.findChildViewById(R.id.etPassword, view);
                if (etPassword != null) {
                    missingId = R.id.ivBgRegister;
                    ImageView ivBgRegister = (ImageView) ViewBindings.findChildViewById(R.id.ivBgRegister, view);
                    if (ivBgRegister != null) {
                        missingId = R.id.ivClose;
                        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(R.id.ivClose, view);
                        if (ivClose != null) {
                            missingId = R.id.tvProtocol;
                            TextView tvProtocol = (TextView) ViewBindings.findChildViewById(R.id.tvProtocol, view);
                            if (tvProtocol != null) {
                                missingId = R.id.tvTextTitle;
                                // tvTextTitle must exist, but it is not passed into the binding.
                                if ((TextView) ViewBindings.findChildViewById(R.id.tvTextTitle, view) != null) {
                                    return new FRegisterBinding((NestedScrollView) view, clContent, etEmail, etPassword, ivBgRegister, ivClose, tvProtocol);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
