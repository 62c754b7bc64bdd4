package app.profile;

import static app.login.AccountSession.idleUntil;
import static app.login.AccountSession.top;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.main.MainActivity;

import http.HttpClient;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

import storage.KeyValueStore;

/**
 * What the profile, settings and recharge tests share: the stub server, a logged-in account, the
 * home screen and taps; the screen on top, toasts and waiting come from AccountSession.
 */
public final class ProfileSession {
    private static ActivityController<MainActivity> home;

    private ProfileSession() {
    }

    public static void startServer() throws Exception {
        System.setProperty("monet.baseUrl", "http://127.0.0.1:" + StubServer.start(0));
    }

    public static void stopServer() {
        // The test's app closes, so none of its listeners outlives the test.
        if (home != null) {
            home.pause().stop().destroy();
            home = null;
        }
        StubServer.stop();
        System.clearProperty("monet.baseUrl");
        // The store outlives the test's app, so the next test starts as a new install.
        KeyValueStore.getStore().clearAll();
    }

    /** Registers an account through the app's request layer and keeps it as the app's login. */
    public static LoginEntity login(String email) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("email", email);
        account.put("pass", "0123456789abcdef0123456789abcdef");
        LoginEntity login = call(HttpClient.postForm("/monet/loginserv/user/register").addAll(account), LoginEntity.class);
        KeyValueStore.put(login, "LOGIN_INFO");
        return login;
    }

    /** One request to the stub server as the logged-in user; its answer, or the error's message. */
    public static Object call(http.HttpRequest request, java.lang.reflect.Type type) {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.toObservable(type).subscribe(answer::set, error -> answer.set(String.valueOf(error.getMessage())));
        idleUntil(() -> answer.get() != null);
        return answer.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(http.HttpRequest request, Class<T> type) {
        return (T) call(request, (java.lang.reflect.Type) type);
    }

    /** Whether the stub server lets this user generate without paying. */
    public static boolean authorized() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("aigc_type", 3);
        params.put("image_num", 1);
        Object answer = call(HttpClient.postForm("/monet/payserv/user/pic/authority").addAll(params),
                com.dy.android.monet.main.entity.SubAbleEntity.class);
        return ((com.dy.android.monet.main.entity.SubAbleEntity) answer).isPass();
    }

    /** The app from its launcher activity up to the home screen (its first-run guide already seen). */
    public static FragmentActivity home() {
        KeyValueStore.put(Boolean.FALSE, "KEY_IS_SHOW_GUIDE");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentActivity activity = home.get();
        idleUntil(() -> top(activity) instanceof app.main.MainFragment);
        return activity;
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
