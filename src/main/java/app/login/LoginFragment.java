/*
 * Shows an email and password login screen with Google, Facebook and Twitter sign-in, and routes
 * every provider's outcome into one handler. onViewCreated wires the views, registers a Facebook
 * callback in the static FacebookCallbacks.registry and observes the view model's loginResult.
 * onActivityResult uses pendingLoginType to pick which SDK receives an activity result. Google
 * results are turned into LoginResultEntity objects and passed through LoginResultForwarder to
 * handleLoginResult. That handler toasts errors and cancels, and sends successes to
 * LoginViewModel.login with a provider name. onDestroy undoes the Facebook registration and clears
 * the static Twitter and Google callbacks.
 */
package app.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.avatar.step.ActionClickDispatcher;
import app.binding.LoginBinding;
import app.device.ResourceUtils;
import app.device.SpanTextBuilder;
import app.listeners.ClickDispatcher;
import auth.LoginCallbackHolder;
import com.facebook.login.LoginManager;
import base.BaseFragment;
import base.BaseViewBindingFragment;
import com.facebook.internal.CallbackManagerImpl;
import clicks.ViewClickListener;
import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.libgoogle.login.entity.LoginResultEntity;
import com.noober.background.view.BLEditText;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import helpers.Helpers;
import kotlin.Lazy;
import kotlin.Unit;
import runtime.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;
import com.facebook.FacebookException;
import ui.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Each method reads the inherited binding field and skips its view work when that field is null.
 */
public final class LoginFragment extends BaseViewBindingFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Must stay non-null, since updateLoginButtonState reads its length without a null
     * check.
     */
    public String email = "";

    /**
     * Same non-null rule as email. An empty value keeps the login button unselected.
     */
    public String password = "";

    /**
     * Resolves the LoginViewModel on the first getValue(), using the producers built in the
     * constructor.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Selects which SDK receives onActivityResult: 1 is Facebook, 2 is Google and 4 is Twitter.
     * The default 3 matches the email type in handleLoginResult, and with it onActivityResult
     * forwards nothing.
     */
    public int pendingLoginType = 3;

    @Override
    public final View getContentRoot() {
        // Null whenever the binding field is null.
        LoginBinding loginBinding = (LoginBinding) this.binding;
        if (loginBinding != null) {
            return loginBinding.root;
        }
        return null;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        IntrinsicsKt.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false, so no parent layout params are applied
        // at this point.
        View rootView = layoutInflater.inflate(R.layout.f_login, null, false);
        // missingId always holds the ID of the lookup in progress, so if any findView returns
        // null, the exception below names that exact view. For example, if etPassword is absent,
        // the message ends with its resource name.
        int missingId = R.id.clContent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findView(missingId, rootView);
        if (constraintLayout != null) {
            missingId = R.id.etEmail;
            BLEditText bLEditText = (BLEditText) ViewBindings.findView(missingId, rootView);
            if (bLEditText != null) {
                missingId = R.id.etPassword;
                BLEditText bLEditText2 = (BLEditText) ViewBindings.findView(missingId, rootView);
                if (bLEditText2 != null) {
                    missingId = R.id.ivBgLogin;
                    ImageView imageView = (ImageView) ViewBindings.findView(missingId, rootView);
                    if (imageView != null) {
                        missingId = R.id.ivClose;
                        ImageView imageView2 = (ImageView) ViewBindings.findView(missingId, rootView);
                        if (imageView2 != null) {
                            missingId = R.id.ivEmailClear;
                            ImageView imageView3 = (ImageView) ViewBindings.findView(missingId, rootView);
                            if (imageView3 != null) {
                                missingId = R.id.ivFacebook;
                                ImageView imageView4 = (ImageView) ViewBindings.findView(missingId, rootView);
                                if (imageView4 != null) {
                                    missingId = R.id.ivGoogle;
                                    ImageView imageView5 = (ImageView) ViewBindings.findView(missingId, rootView);
                                    if (imageView5 != null) {
                                        missingId = R.id.ivPasswordClear;
                                        ImageView imageView6 = (ImageView) ViewBindings.findView(missingId, rootView);
                                        if (imageView6 != null) {
                                            missingId = R.id.ivTwitter;
                                            ImageView imageView7 = (ImageView) ViewBindings.findView(missingId, rootView);
                                            if (imageView7 != null) {
                                                missingId = R.id.tvForgotPassword;
                                                TextView textView = (TextView) ViewBindings.findView(missingId, rootView);
                                                if (textView != null) {
                                                    missingId = R.id.tvProtocol;
                                                    TextView textView2 = (TextView) ViewBindings.findView(missingId, rootView);
                                                    if (textView2 != null) {
                                                        missingId = R.id.tvRegister;
                                                        TextView textView3 = (TextView) ViewBindings.findView(missingId, rootView);
                                                        if (textView3 != null) {
                                                            missingId = R.id.tvTextOr;
                                                            TextView textView4 = (TextView) ViewBindings.findView(missingId, rootView);
                                                            if (textView4 != null) {
                                                                missingId = R.id.tvTextTitle;
                                                                TextView textView5 = (TextView) ViewBindings.findView(missingId, rootView);
                                                                if (textView5 != null) {
                                                                    // The two divider lines, tvTextOr and tvTextTitle
                                                                    // are only checked for presence. The binding
                                                                    // receives the root plus thirteen other views.
                                                                    missingId = R.id.viewLineLeft;
                                                                    if (ViewBindings.findView(missingId, rootView) != null) {
                                                                        missingId = R.id.viewLineRight;
                                                                        if (ViewBindings.findView(missingId, rootView) != null) {
                                                                            // The root is cast to NestedScrollView, so the
                                                                            // layout's root element must be one.
                                                                            return new LoginBinding((NestedScrollView) rootView, constraintLayout, bLEditText, bLEditText2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView, textView2, textView3);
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
            }
        }
        // Reached only when a lookup failed; getResourceName turns missingId into a readable name
        // for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        IntrinsicsKt.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LoginBinding loginBinding = (LoginBinding) this.binding;
        if (loginBinding != null) {
            ImageView ivClose = loginBinding.ivClose;
            ViewBindings.setClickListener(ivClose, new FacebookLoginClickListener(this, 0));
            FragmentActivity activity = getActivity();
            // Google client setup needs an activity, so it is skipped when the fragment has none.
            if (activity != null) {
                GoogleLoginManager.initClient(activity);
            }
            // The Facebook callback manager is a static field shared by all instances. It is
            // created on first use and reused afterwards.
            if (FacebookCallbacks.registry == null) {
                FacebookCallbacks.registry = new CallbackManagerImpl();
            }
            LoginResultCallback resultCallback = new LoginResultCallback(this);
            LoginManager session = LoginManager.Companion.getInstance();
            CallbackManagerImpl registry = FacebookCallbacks.registry;
            FacebookLoginCallback facebookCallback = new FacebookLoginCallback(resultCallback);
            if (!(registry instanceof CallbackManagerImpl)) {
                throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
            }
            // Registers under the Facebook login request code. put replaces any callback already
            // stored for that code, and onDestroy removes the entry again.
            int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
            LoginCallbackHolder callbackHolder = new LoginCallbackHolder(session, facebookCallback);
            registry.callbacks.put(requestCode, callbackHolder);
            LoginBinding emailBinding = (LoginBinding) this.binding;
            if (emailBinding != null) {
                ImageView ivEmailClear = emailBinding.ivEmailClear;
                ViewBindings.setClickListener(ivEmailClear, new ClickDispatcher(emailBinding, 6));
                TextView etEmail = emailBinding.etEmail;
                etEmail.addTextChangedListener(new EmailTextWatcher(this, emailBinding));
            }
            LoginBinding passwordBinding = (LoginBinding) this.binding;
            if (passwordBinding != null) {
                ImageView ivPasswordClear = passwordBinding.ivPasswordClear;
                ViewBindings.setClickListener(ivPasswordClear, new ViewClickListener(passwordBinding, 5));
                TextView etPassword = passwordBinding.etPassword;
                etPassword.addTextChangedListener(new PasswordTextWatcher(this, passwordBinding));
            }
            // Observing with the view lifecycle owner stops delivery once the view is destroyed.
            // Because this runs in onViewCreated, a new observer is added each time a view is
            // created.
            LiveData loginResult = ((LoginViewModel) this.viewModel$delegate.getValue()).loginResult;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            LoginSuccessCallback successCallback = new LoginSuccessCallback(this);
            loginResult.observe(viewLifecycleOwner, new FunctionObserver(successCallback));
            LoginBinding protocolBinding = (LoginBinding) this.binding;
            if (protocolBinding != null) {
                // Builds the agreement text from four appended parts. The terms-of-use and
                // privacy-policy parts each get a color and a clickable span: TermsOfUseSpan and
                // PrivacyPolicySpan.
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(protocolBinding.tvProtocol);
                spanTextBuilder.append(ResourceUtils.getString(R.string.ma_protocol_pre, null));
                spanTextBuilder.color = ViewBindings.getColor(R.color.color_536372);
                spanTextBuilder.append(ResourceUtils.getString(R.string.ma_terms_of_use, null));
                spanTextBuilder.setClickableSpan(new TermsOfUseSpan(this));
                spanTextBuilder.append(ResourceUtils.getString(R.string.ma_word_and, null));
                spanTextBuilder.color = ViewBindings.getColor(R.color.color_536372);
                spanTextBuilder.append(ResourceUtils.getString(R.string.ma_privacy_policy, null));
                spanTextBuilder.setClickableSpan(new PrivacyPolicySpan(this));
                spanTextBuilder.build();
                TextView textView = spanTextBuilder.textView;
                if (textView != null) {
                    // build() runs before the spannable is put on the text view, so the view
                    // receives the finished spans.
                    textView.setText(spanTextBuilder.spannable);
                }
                spanTextBuilder.linkEnabled = true;
            }
            ImageView ivBgLogin = loginBinding.ivBgLogin;
            // The login button starts unselected. updateLoginButtonState selects it only
            // when both email and password are non-empty.
            ivBgLogin.setSelected(false);
            ViewBindings.setClickListener(ivBgLogin, new LoginButtonClickListener(this, 0));
            TextView tvRegister = loginBinding.tvRegister;
            ViewBindings.setClickListener(tvRegister, new ViewClickListener(this, 4));
            TextView tvForgotPassword = loginBinding.tvForgotPassword;
            ViewBindings.setClickListener(tvForgotPassword, new ClickDispatcher(this, 5));
            ImageView ivGoogle = loginBinding.ivGoogle;
            ViewBindings.setClickListener(ivGoogle, new ActionClickDispatcher(this, 5));
            ImageView ivFacebook = loginBinding.ivFacebook;
            ViewBindings.setClickListener(ivFacebook, new FacebookLoginClickListener(this, 1));
            ImageView ivTwitter = loginBinding.ivTwitter;
            ViewBindings.setClickListener(ivTwitter, new LoginButtonClickListener(this, 1));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        com.blankj.utilcode.util.LogUtils.d(this.tag + " requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + intent);
        // Dispatch by pendingLoginType. A value of 1 falls past the nested checks to the Facebook
        // block at the end. A value of 2 parses Google results, 4 forwards to the Twitter button,
        // and any other value returns without forwarding.
        int loginType = this.pendingLoginType;
        if (loginType != 1) {
            if (loginType != 2) {
                if (loginType == 4) {
                    // The result is dropped when no Twitter button is stored, for example after
                    // onDestroy has cleared it.
                    TwitterLoginButton twitterLoginButton = LoginRegistry.twitterLoginButton;
                    if (twitterLoginButton != null) {
                        twitterLoginButton.onActivityResult(requestCode, resultCode, intent);
                        return;
                    }
                    return;
                }
                return;
            } else if (requestCode == 10086) {
                LoginResultForwarder callback = new LoginResultForwarder(this);
                try {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
                    // getResult with ApiException.class rethrows a failed sign-in as ApiException,
                    // which the catch below handles.
                    GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(ApiException.class);
                    // handled stays null when the account is null, and that sends a -1 failure
                    // entity instead of the success entity.
                    Object handled = null;
                    if (account != null) {
                        Log.i("GoogleLoginManager", "\u767b\u9646\u6210\u529f");
                        // These fields and the photo URI go into a success entity with result code
                        // 0 and login type 2. The URI is converted to a string, or stays null when
                        // absent.
                        String accountId = account.b;
                        String accountToken = account.g;
                        String accountEmail = account.d;
                        String accountName = account.e;
                        String photoUrl = null;
                        Uri photoUri = account.f_3;
                        if (photoUri != null) {
                            photoUrl = photoUri.toString();
                        }
                        callback.invoke(new LoginResultEntity(0, "google login success", 2, null, accountId, accountToken, null, accountEmail, accountName, photoUrl,
                                null, 1096, null));
                        handled = Unit.INSTANCE;
                    }
                    if (handled == null) {
                        // A -1 result reaches handleLoginResult and shows there as an error toast.
                        callback.invoke(new LoginResultEntity(-1, "google sdk callback is null", 2, null, null, null, null,
                                null, null, null, null, 2040, null));
                    }
                } catch (ApiException exception) {
                    exception.printStackTrace();
                    // The status code becomes the entity's result code. For example, 12501 yields
                    // result code 12501 and message "code=12501 msg=Sign in action cancelled".
                    // handleLoginResult reacts only to -1, 0 and 1, so such a result is only
                    // logged there.
                    int statusCode = exception.getStatusCode();
                    int messageCode = exception.getStatusCode();
                    int switchCode = exception.getStatusCode();
                    String message;
                    switch (switchCode) {
                        case 12500:
                            message = "A non-recoverable sign in failure occurred";
                            break;
                        case 12501:
                            message = "Sign in action cancelled";
                            break;
                        case 12502:
                            message = "Sign-in in progress";
                            break;
                        default:
                            // Codes outside the three sign-in cases use the library's generic
                            // status text.
                            message = CommonStatusCodes.getStatusCodeString(switchCode);
                            break;
                    }
                    String resultMsg = "code=" + messageCode + " msg=" + message;
                    callback.invoke(new LoginResultEntity(statusCode, resultMsg, 2, null, null, null, null, null, null, null, null,
                            2040, null));
                }
                return;
            } else {
                return;
            }
        }
        // Facebook path. The shared registry's instance callback for this request code is tried
        // first, then the static callbacks under their lock. If neither exists, the result is
        // dropped.
        CallbackManagerImpl registry = FacebookCallbacks.registry;
        Log.i("FacebookLoginManager", "requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + intent);
        if (registry != null) {
            CallbackManagerImpl.Callback callback = (CallbackManagerImpl.Callback) registry.callbacks.get(Integer.valueOf(requestCode));
            if (callback == null) {
                synchronized (CallbackManagerImpl.LOCK) {
                    callback = (CallbackManagerImpl.Callback) CallbackManagerImpl.staticCallbacks.get(Integer.valueOf(requestCode));
                }
            }
            if (callback != null) {
                callback.onActivityResult(resultCode, intent);
            }
        }
    }

    /**
     * Must run while the view exists, because the success branches call getViewLifecycleOwner,
     * which throws when there is no view.
     */
    public final void handleLoginResult(LoginResultEntity loginResultEntity) {
        com.blankj.utilcode.util.LogUtils.d(this.tag + " loginResult=" + loginResultEntity);
        int resultCode = loginResultEntity.getResultCode();
        // -1 is a failure: it is logged and toasted together with the entity's message.
        if (resultCode == -1) {
            com.blankj.utilcode.util.LogUtils.e(this.tag + " 登陆失败：" + loginResultEntity.getResultMsg());
            ToastUtils.showShort(ResourceUtils.getString(R.string.ma_common_error_tips, null) + ":" + loginResultEntity.getResultMsg());
        } else if (resultCode == 0) {
            // On success, shows a loading state and then passes the entity to LoginViewModel.login
            // with a provider name chosen by login type: 1 is facebook, 2 google, 3 email and 4
            // twitter.
            BaseFragment.showLoading$default(this, 0, 3);
            int loginType = loginResultEntity.getLoginType();
            if (loginType == 1) {
                LoginViewModel loginViewModel = (LoginViewModel) this.viewModel$delegate.getValue();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                IntrinsicsKt.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                loginViewModel.login(viewLifecycleOwner, "facebook", loginResultEntity);
            } else if (loginType == 2) {
                LoginViewModel loginViewModel2 = (LoginViewModel) this.viewModel$delegate.getValue();
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                IntrinsicsKt.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                loginViewModel2.login(viewLifecycleOwner2, "google", loginResultEntity);
            } else if (loginType == 3) {
                LoginViewModel loginViewModel3 = (LoginViewModel) this.viewModel$delegate.getValue();
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                IntrinsicsKt.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
                loginViewModel3.login(viewLifecycleOwner3, "email", loginResultEntity);
            } else if (loginType == 4) {
                LoginViewModel loginViewModel4 = (LoginViewModel) this.viewModel$delegate.getValue();
                LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
                IntrinsicsKt.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
                loginViewModel4.login(viewLifecycleOwner4, "twitter", loginResultEntity);
            }
        } else if (resultCode == 1) {
            // 1 shows the cancel toast; any other result code produces only the log line at the
            // top.
            ToastUtils.showShort(R.string.ma_word_cancel);
        }
    }

    public LoginFragment() {
        // The fragment itself is the view model store owner, because FragmentProvider returns
        // this. The one lazy built from it feeds the store, extras and factory producers, so all
        // three resolve the same owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy storeOwner = Helpers.lazy(3, new ViewModelStoreOwnerProducer(fragmentProvider));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProducer(storeOwner), new CreationExtrasProducer(storeOwner), new ViewModelFactoryProducer(this, storeOwner));
    }

    @Override
    public final void onDestroy() {
        LoginManager.Companion.getInstance();
        // The registry stays null until a login page's view is created; then there is nothing to
        // remove.
        CallbackManagerImpl registry = FacebookCallbacks.registry;
        if (registry instanceof CallbackManagerImpl) {
            int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
            // Removing the login request code undoes the registration made in onViewCreated. The
            // shared registry then no longer holds the callback that leads back to this fragment.
            registry.callbacks.remove(Integer.valueOf(requestCode));
        } else if (registry != null) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        // Clears the static Twitter and Google callbacks and the Twitter button, so no callback
        // or activity stays in them after this fragment is gone.
        LoginRegistry.loginCallback = null;
        LoginRegistry.twitterLoginButton = null;
        GoogleLoginManager.loginCallback = null;
        // super.onDestroy runs last, after the static references have been cleared.
        super.onDestroy();
    }

    /**
     * Static so that listeners can call it with the fragment. It does nothing once the binding or
     * the button is gone.
     */
    public static final void updateLoginButtonState(LoginFragment loginFragment) {
        ImageView imageView;
        LoginBinding loginBinding = (LoginBinding) loginFragment.binding;
        if (!(loginBinding == null || (imageView = loginBinding.ivBgLogin) == null)) {
            // Selected only when both strings are non-empty. Email "a@b" with password "" gives
            // false; typing "x" into the password then gives true.
            imageView.setSelected((loginFragment.email.length() > 0) && (loginFragment.password.length() > 0));
        }
    }
}
