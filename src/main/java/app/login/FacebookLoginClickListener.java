/*
 * Handles two clicks on the login page, chosen by mode: 0 pops the fragment, and any other value
 * starts Facebook login. Login first sets the fragment's pending login type to 1. If a current
 * access token exists and the current time is not after its date field, the profile is fetched at
 * once with a Graph request. Otherwise the SDK session is cleared, and a login request with a
 * fresh nonce and code verifier is built. A start event is then logged, a result callback is
 * registered and FacebookActivity is launched for a result.
 */
package app.login;

import com.facebook.AccessTokenManager;
import com.facebook.internal.CrashShieldHandler;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginTargetApp;
import com.facebook.login.LoginManagerCallback;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginBehavior;
import com.facebook.login.DefaultAudience;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.AccessToken;
import kotlin.ranges.CharRange;
import com.facebook.HttpMethod;
import com.facebook.ProfileManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;


import kotlin.collections.CollectionsKt;

import com.facebook.FacebookActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.login.PKCEUtil;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;

/**
 * 事件监听：0 为关闭页面，其余为 Facebook 登录
 */
public final class FacebookLoginClickListener implements View.OnClickListener {
    /**
     * Set at construction and never changed; only the value 0 is special, and every other value
     * selects Facebook login.
     */
    public final int mode;

    /**
     * Fragment acted on in both modes; its pendingLoginType and activity are written or read
     * during login.
     */
    public final LoginFragment fragment;

    public FacebookLoginClickListener(LoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                this.fragment.onFragmentPop();
                return;
            default:
                LoginFragment fragment = this.fragment;
                // Set before either branch runs, so it stays 1 even when the activity is null and
                // no login starts.
                fragment.pendingLoginType = 1;
                // The handler reaches GraphRequestCallback in the logged-in branch.
                LoginResultHandler loginResultHandler = new LoginResultHandler(fragment);
                AccessToken currentAccessToken = AccessToken.Companion.getCurrentAccessToken();
                boolean loggedIn;
                // A token counts as live when now is not after its field a. For example, a token
                // whose a lies one hour ahead gives loggedIn true. With no token at all, loggedIn
                // is false and the login flow below runs.
                if (currentAccessToken != null && !new Date().after(currentAccessToken.a)) {
                    loggedIn = true;
                } else {
                    loggedIn = false;
                }
                Log.w("FacebookLoginManager", "开始登陆 accessToken=" + (currentAccessToken != null) + "  会否已登陆过=" + loggedIn);
                if (loggedIn) {
                    // currentAccessToken is non-null here because loggedIn requires it; its field
                    // i goes to the callback along with the token.
                    String str = currentAccessToken != null ? currentAccessToken.i : null;
                    Bundle bundle = new Bundle();
                    // The GET to /me asks for these five fields, and the response goes to
                    // GraphRequestCallback, which also receives the token and the handler.
                    bundle.putString("fields", "picture,name,id,email,permissions");
                    new GraphRequest(currentAccessToken, "/me", bundle, HttpMethod.GET, new GraphRequestCallback(currentAccessToken, str, loginResultHandler), 32).d();
                } else {
                    Log.w("FacebookLoginManager", "loginOut");
                    LoginManager.Companion companion = LoginManager.Companion;
                    LoginManager instance = companion.getInstance();
                    // Clears the current token, both profile holders and the express_login_allowed
                    // flag before a new login, so the attempt starts from a signed-out SDK state.
                    AccessTokenManager.Companion.getInstance().setCurrentAccessToken(null, true);
                    Profile.Companion.setCurrentProfile(null);
                    ProfileManager.Companion.getInstance().setCurrentProfile(null, true);
                    SharedPreferences.Editor editor = instance.c.edit();
                    editor.putBoolean("express_login_allowed", false);
                    editor.apply();
                    ComponentActivity activity = fragment.getActivity();
                    // With no attached activity the method returns after the sign-out above, and
                    // no login screen opens.
                    if (activity != null) {
                        LoginManager instance2 = companion.getInstance();
                        // This random UUID is the request nonce; below it must be non-empty and
                        // contain no space.
                        String uuid = UUID.randomUUID().toString();
                        // 生成长度为 43 到 128 的 code verifier
                        kotlin.ranges.IntRange lengthRange = new kotlin.ranges.IntRange(43, 128);
                        // Kotlin IntRange is inclusive, so the verifier length is any value from
                        // 43 through 128.
                        int verifierLength = kotlin.ranges.RangesKt.random(lengthRange, kotlin.random.Random.Default);
                        CharRange lowerCaseRange = new CharRange('a', 'z');
                        CharRange upperCaseRange = new CharRange('A', 'Z');
                        ArrayList letters;
                        // Either branch yields the 52 letters, a to z followed by A to Z.
                        if ((Object) lowerCaseRange instanceof Collection) {
                            letters = (ArrayList) CollectionsKt.plus((Collection) (Object) lowerCaseRange, upperCaseRange);
                        } else {
                            letters = new ArrayList<>();
                            CollectionsKt.addAll(letters, lowerCaseRange);
                            CollectionsKt.addAll(letters, upperCaseRange);
                        }
                        List lettersAndDigits = CollectionsKt.plus(letters, new CharRange('0', '9'));
                        List withDash = CollectionsKt.plus(lettersAndDigits, '-');
                        List withDot = CollectionsKt.plus(withDash, '.');
                        List withUnderscore = CollectionsKt.plus(withDot, '_');
                        // The alphabet has 66 characters: 52 letters, 10 digits, and '-', '.', '_'
                        // and '~'.
                        List allowedChars = CollectionsKt.plus(withUnderscore, '~');
                        SecureRandom secureRandom = new SecureRandom();
                        ArrayList verifierChars = new ArrayList<>(verifierLength);
                        for (int i3 = 0; i3 < verifierLength; i3++) {
                            // Each position draws an index in [0, 66) from SecureRandom, so a
                            // length of 50 gives 50 independent picks, with repeats allowed.
                            verifierChars.add(Character.valueOf(((Character) allowedChars.get(secureRandom.nextInt(allowedChars.size()))).charValue()));
                        }
                        // Joined with no separator, prefix or postfix; the limit of -1 means no
                        // truncation, so the "..." marker is never appended.
                        String codeVerifier = CollectionsKt.joinToString(verifierChars, "", "", "", -1, "...", null);
                        boolean nonceValid = uuid.length() != 0 && uuid.indexOf(' ') < 0;
                        // If the nonce or the verifier fails its check, the else branch throws
                        // IllegalArgumentException out of onClick and no request is made.
                        if (nonceValid && PKCEUtil.isValidCodeVerifier(codeVerifier)) {
                            HashSet<String> hashSet = new HashSet<>();
                            // The openid permission is the only one requested.
                            hashSet.add("openid");
                            Set<String> unmodifiableSet = Collections.unmodifiableSet(hashSet);
                            Log.w(LoginManager.TAG, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
                            CodeChallengeMethod codeChallengeMethod = CodeChallengeMethod.S256;
                            String codeChallenge;
                            try {
                                // S256 is tried first. If PKCEUtil.a throws FacebookException, the method becomes
                                // PLAIN and the challenge is the verifier itself.
                                codeChallenge = PKCEUtil.generateCodeChallenge(codeVerifier);
                            } catch (FacebookException unused) {
                                codeChallengeMethod = CodeChallengeMethod.PLAIN;
                                codeChallenge = codeVerifier;
                            }
                            // Behavior, audience, auth type and target app come from the
                            // LoginManager singleton's fields and the application id from
                            // FacebookSdk; a second random UUID is passed as well.
                            LoginBehavior loginBehavior = instance2.a;
                            Set set = CollectionsKt.toSet(unmodifiableSet);
                            DefaultAudience defaultAudience = instance2.b;
                            String authType = instance2.d;
                            String applicationId = FacebookSdk.getApplicationId();
                            String uuid2 = UUID.randomUUID().toString();
                            LoginTargetApp targetApp = instance2.e;
                            LoginClient.Request request = new LoginClient.Request(loginBehavior, set, defaultAudience, authType, applicationId, uuid2, targetApp, uuid, codeVerifier, codeChallenge, codeChallengeMethod);
                            // The active-token flag stored in f is the value later logged under
                            // isReauthorize.
                            request.f = AccessToken.Companion.isCurrentAccessTokenActive();
                            request.j = null;
                            request.k = false;
                            request.m = false;
                            request.n = false;
                            LoginLogger logger = LoginManager.LoginLoggerHolder.INSTANCE.getLogger(activity);
                            if (logger != null) {
                                // With m set to false just above, the event here is named
                                // fb_mobile_login_start.
                                String eventName = request.m ? "foa_mobile_login_start" : "fb_mobile_login_start";
                                // Logging is skipped entirely when CrashShieldHandler marks the
                                // logger as crashing; the login itself goes on either way.
                                if (!CrashShieldHandler.isObjectCrashing(logger)) {
                                    try {
                                        // The bundle is built from request.e, and the JSON below
                                        // is added to it as 6_extras.
                                        Bundle newParams = LoginLogger.Companion.newAuthorizationLoggingBundle(request.e);
                                        // A JSONException here drops 6_extras, but the start event
                                        // is still logged without it. Any Throwable is handed to
                                        // CrashShieldHandler.a.
                                        try {
                                            JSONObject jSONObject = new JSONObject();
                                            jSONObject.put("login_behavior", request.a.toString());
                                            // This is the request code of the Login offset, the
                                            // same value used below to register the callback and
                                            // start the activity.
                                            jSONObject.put("request_code", CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
                                            // Permissions are joined with commas, which here gives
                                            // just openid.
                                            jSONObject.put("permissions", TextUtils.join(",", request.b));
                                            jSONObject.put("default_audience", request.c.toString());
                                            jSONObject.put("isReauthorize", request.f);
                                            String str3 = logger.c;
                                            // facebookVersion and target_app are written only when
                                            // the logger and the request supply non-null values.
                                            if (str3 != null) {
                                                jSONObject.put("facebookVersion", str3);
                                            }
                                            LoginTargetApp loginTargetApp = request.l;
                                            if (loginTargetApp != null) {
                                                jSONObject.put("target_app", loginTargetApp.a);
                                            }
                                            newParams.putString("6_extras", jSONObject.toString());
                                        } catch (JSONException unused4) {
                                        }
                                        logger.b.a(newParams, eventName);
                                    } catch (Throwable th) {
                                        CrashShieldHandler.handleThrowable(logger, th);
                                    }
                                }
                            }
                            // 注册登录结果回调
                            CallbackManagerImpl.Lock callbackRegistry = CallbackManagerImpl.LOCK;
                            CallbackManagerImpl.RequestCodeOffset requestCode = CallbackManagerImpl.RequestCodeOffset.Login;
                            // The Login offset's request code keys the static callback map, and
                            // the same code goes to startActivityForResult so the result can be
                            // matched to it.
                            int value = requestCode.toRequestCode();
                            LoginManagerCallback loginClientCallback = new LoginManagerCallback(instance2);
                            // The shared static map is read and written only while holding LOCK.
                            synchronized (callbackRegistry) {
                                HashMap callbacks = CallbackManagerImpl.staticCallbacks;
                                // An entry already registered for this code is kept, so this new
                                // LoginManagerCallback does not replace a callback from an earlier
                                // click.
                                if (!callbacks.containsKey(value)) {
                                    callbacks.put(value, loginClientCallback);
                                }
                            }
                            boolean started = false;
                            Intent intent = new Intent();
                            // An explicit intent to FacebookActivity in the app context, with the
                            // login behavior as action and the request parcel under
                            // com.facebook.LoginFragment:Request.
                            intent.setClass(FacebookSdk.getApplicationContext(), FacebookActivity.class);
                            intent.setAction(request.a.toString());
                            Bundle bundle2 = new Bundle();
                            bundle2.putParcelable("request", request);
                            intent.putExtra("com.facebook.LoginFragment:Request", bundle2);
                            // If no activity resolves for the intent, started stays false and no
                            // launch is tried.
                            if (FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
                                try {
                                    activity.startActivityForResult(intent, requestCode.toRequestCode());
                                    // started is set only after the launch call returns; an
                                    // ActivityNotFoundException leaves it false.
                                    started = true;
                                } catch (ActivityNotFoundException unused5) {
                                }
                            }
                            // When the activity cannot be started, the error is reported through
                            // LoginManager.a with the request and then rethrown to the click caller.
                            if (!started) {
                                FacebookException facebookException = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                                LoginManager.logCompleteLogin(activity, LoginClient.Result.Code.ERROR, null, facebookException, false, request);
                                throw facebookException;
                            }
                        } else {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                    }
                }
                // Reached after the Graph request is sent, after a launch, or when there is no
                // activity; a thrown exception skips it.
                return;
        }
    }
}
