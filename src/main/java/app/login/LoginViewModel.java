/*
 * Runs user login and holds its results as LiveData. login picks one of two endpoints from
 * loginType, sends the form and ties the request to the given lifecycle owner. It subscribes a
 * success consumer and an error consumer that share one callback. That callback posts the parsed
 * LoginEntity to loginResult, or on failure shows the message and posts null. commonResult is
 * filled by DeleteAccountCallback.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncryptUtils;
import app.device.MiscUtils;

import collections.MapBuilder;

import com.dy.android.monet.login.entity.LoginEntity;
import com.libgoogle.login.entity.LoginResultEntity;
import com.libhttp.CommonEntity;
import com.blankj.utilcode.util.ToastUtils;

import api.ApiException;

import http.HttpClient;
import http.HttpRequest;

import java.util.Locale;

import network.ResultCallback;

import com.rxjava.rxlife.ObservableLife;

import runtime.IntrinsicsKt;
import runtime.ReflectionHelper;
import com.rxjava.rxlife.RxLifeKt;

import io.reactivex.rxjava3.functions.Consumer;

import types.ValuePair;

import typing.TypeHelper;

public final class LoginViewModel extends AndroidViewModel {
    /**
     * Receives the LoginEntity on success and null on any failure; postValue lets the callbacks
     * set it from a background thread.
     */
    public final MutableLiveData<LoginEntity> loginResult = new MutableLiveData<>();
    /**
     * Gets code 0 with the server's string on success, or the error code and message on failure,
     * through DeleteAccountCallback.
     */
    public final MutableLiveData<CommonEntity> commonResult = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
        IntrinsicsKt.checkNotNullParameter(application, "application");
    }

    public final void login(LifecycleOwner owner, String loginType, LoginResultEntity result) {
        ObservableLife execute;
        IntrinsicsKt.checkNotNullParameter(result, "result");
        // Only the exact value "email" takes the email path; any other loginType is sent unchanged
        // as third_type to the third-party endpoint.
        if (IntrinsicsKt.areEqual(loginType, "email")) {
            String password = result.getPassword();
            // The server gets the MD5 digest of the password, never the password itself;
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            String digest = EncryptUtils.encryptMD5ToString(password);
            String lowerCase = digest.toLowerCase(Locale.ROOT);
            IntrinsicsKt.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            EmailLoginCallback loginCallback = new EmailLoginCallback();
            HttpRequest post = HttpClient.request("/monet/loginserv/user/login");
            post.params.addAll(MapBuilder.toLinkedMap(new ValuePair<>("email", result.getEmail()), new ValuePair<>("pass", lowerCase)));
            // The response is parsed as LoginEntity, and RxLife ties the subscription to the
            // owner's lifecycle, so results stop arriving once the owner is destroyed.
            execute = RxLifeKt.life(post.execute(TypeHelper.typeOf(ReflectionHelper.getOrCreateKotlinClass(LoginEntity.class))), owner);
            EmailSuccessConsumer<Object> successConsumer = new EmailSuccessConsumer<Object>(loginCallback);
            EmailErrorConsumer<Object> errorConsumer = new EmailErrorConsumer<Object>(loginCallback);
            execute.subscribe(successConsumer, errorConsumer);
            // Returning here keeps the email path from also sending a third-party request.
            return;
        }
        String third_id = result.getThird_id();
        String third_token = result.getThird_token();
        String thirdSecret = result.getThirdSecret();
        String thirdCode = result.getThirdCode();

        ThirdLoginCallback loginCallback = new ThirdLoginCallback();
        HttpRequest post = HttpClient.request("/monet/loginserv/user/thirdLogin");
        // The form carries the provider name plus seven values read from the result, eight pairs
        // in all.
        post.params.addAll(MapBuilder.toLinkedMap(new ValuePair<>("third_type", loginType), new ValuePair<>("third_id", third_id), new ValuePair<>("third_token", third_token), new ValuePair<>("third_secret", thirdSecret), new ValuePair<>("third_code", thirdCode), new ValuePair<>("loginname", result.getLoginname()), new ValuePair<>("avatar", result.getAvatar()), new ValuePair<>("email", result.getEmail())));
        execute = RxLifeKt.life(post.execute(TypeHelper.typeOf(ReflectionHelper.getOrCreateKotlinClass(LoginEntity.class))), owner);
        ThirdSuccessConsumer<Object> successConsumer = new ThirdSuccessConsumer<Object>(loginCallback);
        ThirdErrorConsumer<Object> errorConsumer = new ThirdErrorConsumer<Object>(loginCallback);
        execute.subscribe(successConsumer, errorConsumer);
    }

    /**
     * Forwards each emitted value unchanged to the callback; a consumer built with a null callback
     * drops it.
     */
    public static final class EmailSuccessConsumer<T> implements Consumer {
        public final ResultCallback callback;

        public EmailSuccessConsumer(EmailLoginCallback loginCallback) {
            callback = loginCallback;
        }

        @Override
        public final void accept(Object t) {
            ResultCallback callback = this.callback;
            if (callback != null) {
                callback.onSuccess(t);
            }
        }
    }

    public static final class EmailErrorConsumer<T> implements Consumer {
        public final ResultCallback callback;

        @Override
        public final void accept(Object t) {
            // The cast holds because RxJava passes a Throwable to the error consumer of a
            // subscribe call.
            Throwable th = (Throwable) t;
            IntrinsicsKt.checkNotNullParameter(th, "error");
            ResultCallback callback = this.callback;
            try {
                // ApiException carries the server code as a string, which is parsed to an int; any
                // other Throwable gets -1. For example, errorCode "1002" gives onFailure(1002,
                // message), while "abc" throws NumberFormatException and lands in the catch.
                // String.valueOf turns a null message into "null", so errMsg is never null.
                if (th instanceof ApiException) {
                    if (callback != null) {
                        callback.onFailure(Integer.parseInt(((ApiException) th).errorCode), String.valueOf(th.getMessage()));
                    }
                } else if (callback != null) {
                    callback.onFailure(-1, String.valueOf(th.getMessage()));
                }
            } catch (Exception e) {
                // The error code could not be parsed: fall back to a generic failure
                e.printStackTrace();
                if (callback != null) {
                    MiscUtils.reportErrorTo(th, callback, -1);
                }
            }
        }

        public EmailErrorConsumer(EmailLoginCallback loginCallback) {
            callback = loginCallback;
        }
    }

    /**
     * Same forwarding as the email consumers, built around ThirdLoginCallback.
     */
    public static final class ThirdSuccessConsumer<T> implements Consumer {
        public final ResultCallback callback;

        public ThirdSuccessConsumer(ThirdLoginCallback loginCallback) {
            callback = loginCallback;
        }

        @Override
        public final void accept(Object t) {
            ResultCallback callback = this.callback;
            if (callback != null) {
                callback.onSuccess(t);
            }
        }
    }

    public static final class ThirdErrorConsumer<T> implements Consumer {
        public final ResultCallback callback;

        @Override
        public final void accept(Object t) {
            Throwable th = (Throwable) t;
            IntrinsicsKt.checkNotNullParameter(th, "error");
            ResultCallback callback = this.callback;
            try {
                if (th instanceof ApiException) {
                    if (callback != null) {
                        callback.onFailure(Integer.parseInt(((ApiException) th).errorCode), String.valueOf(th.getMessage()));
                    }
                } else if (callback != null) {
                    callback.onFailure(-1, String.valueOf(th.getMessage()));
                }
            } catch (Exception e) {
                // The error code could not be parsed: fall back to a generic failure
                e.printStackTrace();
                if (callback != null) {
                    MiscUtils.reportErrorTo(th, callback, -1);
                }
            }
        }

        public ThirdErrorConsumer(ThirdLoginCallback loginCallback) {
            callback = loginCallback;
        }
    }

    /**
     * Inner class so that it can post to the enclosing view model's loginResult; errMsg must not
     * be null, since length() is called on it.
     */
    public final class EmailLoginCallback implements ResultCallback {
        @Override
        public final void onFailure(int errCode, String errMsg) {
            // Show the server message, if any, then report a failed login
            if (errMsg.length() != 0) {
                ToastUtils.showShort(errMsg);
            }
            // Null is the only failure signal observers get; errCode is not passed on, so they
            // cannot tell one failure from another.
            loginResult.postValue(null);
        }

        @Override
        public final void onSuccess(Object obj) {
            // The cast relies on login asking for the response to be parsed as LoginEntity.
            LoginEntity entity = (LoginEntity) obj;
            loginResult.postValue(entity);
        }
    }

    /**
     * Behaves the same as EmailLoginCallback, but serves the third-party path.
     */
    public final class ThirdLoginCallback implements ResultCallback {
        @Override
        public final void onFailure(int errCode, String errMsg) {
            // Show the server message, if any, then report a failed login
            if (errMsg.length() != 0) {
                ToastUtils.showShort(errMsg);
            }
            loginResult.postValue(null);
        }

        @Override
        public final void onSuccess(Object obj) {
            LoginEntity entity = (LoginEntity) obj;
            loginResult.postValue(entity);
        }
    }

}
