package app.profile;

import static app.login.AccountSession.top;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.login.AccountSession;

import com.dy.android.monet.login.entity.LoginEntity;

import http.HttpClient;

import java.util.LinkedHashMap;
import java.util.Map;

import storage.KeyValueStore;

/**
 * What the profile, settings and recharge tests share beside AccountSession: a logged-in account,
 * taps and a store cleared after each test.
 */
public final class ProfileSession {
    private ProfileSession() {
    }

    public static void stopServer() {
        AccountSession.stopServer();
        // The store outlives the test's app, so the next test starts as a new install.
        KeyValueStore.getStore().clearAll();
    }

    /** Registers an account through the app's request layer and keeps it as the app's login. */
    public static LoginEntity login(String email) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("email", email);
        account.put("pass", "0123456789abcdef0123456789abcdef");
        LoginEntity login = AccountSession.call(HttpClient.postForm("/monet/loginserv/user/register").addAll(account), LoginEntity.class);
        KeyValueStore.put(login, "LOGIN_INFO");
        return login;
    }

    /** Whether the stub server lets this user generate without paying. */
    public static boolean authorized() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("aigc_type", 3);
        params.put("image_num", 1);
        Object answer = AccountSession.call(HttpClient.postForm("/monet/payserv/user/pic/authority").addAll(params),
                com.dy.android.monet.main.entity.SubAbleEntity.class);
        return ((com.dy.android.monet.main.entity.SubAbleEntity) answer).isPass();
    }

    /** Taps the view of that id on the screen on top. */
    public static void tap(FragmentActivity activity, int id) {
        View view = top(activity).requireView().findViewById(id);
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
