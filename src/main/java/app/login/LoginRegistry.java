/*
 * Holds the shared Twitter login state: the login button, the function that receives each
 * LoginResultEntity, and one TwitterLoginCallback that is created lazily on first access.
 */
package app.login;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import com.libgoogle.login.entity.LoginResultEntity;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import kotlin.jvm.functions.Function1;

public final class LoginRegistry {
    public static TwitterLoginButton twitterLoginButton;
    public static Function1<? super LoginResultEntity, Unit> loginCallback;
    public static final Lazy<TwitterLoginCallback> twitterCallback = LazyKt.lazy(TwitterCallbackFactory.instance);
}
