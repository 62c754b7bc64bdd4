package app.login;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.main.MainActivity;

import http.HttpClient;
import http.HttpRequest;

import java.lang.reflect.Type;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import navigation.TransactionDelegate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import storage.KeyValueStore;

/**
 * What the account tests share: the stub server, the app from its launcher up to the login page,
 * taps, typing, toasts and waiting on the main looper.
 */
public final class AccountSession {
    private static ActivityController<MainActivity> launched;

    private AccountSession() {
    }

    public static void startServer() throws Exception {
        System.setProperty("monet.baseUrl", "http://127.0.0.1:" + StubServer.start(0));
        KeyValueStore.put(null, "LOGIN_INFO");
        // A returning user: the first-run guide was seen.
        KeyValueStore.put(false, "KEY_IS_SHOW_GUIDE");
    }

    public static void stopServer() {
        // The test's app closes, so none of its views or listeners outlives the test.
        if (launched != null && !launched.get().isDestroyed()) {
            launched.pause().stop().destroy();
        }
        launched = null;
        StubServer.stop();
        System.clearProperty("monet.baseUrl");
        KeyValueStore.put(null, "LOGIN_INFO");
    }

    /** Launches the app's activity; stopServer closes it. */
    public static MainActivity launch() {
        launched = Robolectric.buildActivity(MainActivity.class).setup();
        return launched.get();
    }

    /** The app from its launcher activity up to the home screen. */
    public static FragmentActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity activity = launch();
        idleUntil(() -> top(activity) instanceof app.main.MainFragment);
        return activity;
    }

    /** Home, then the profile button, which opens the login page while nobody is logged in. */
    public static FragmentActivity loginPage() {
        FragmentActivity activity = home();
        tap(activity, R.id.ivProfile);
        return activity;
    }

    public static Fragment top(FragmentActivity activity) {
        return new TransactionDelegate().topFragment(activity.getSupportFragmentManager());
    }

    public static View view(FragmentActivity activity, int id) {
        return top(activity).requireView().findViewById(id);
    }

    /** Taps the view of that id on the screen on top. */
    public static void tap(FragmentActivity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    public static void type(FragmentActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
        idle();
    }

    /** An account made on the server the way the register page makes it. */
    public static void register(String email, String password) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("email", email);
        account.put("pass", EncryptUtils.encryptMD5ToString(password).toLowerCase(Locale.ROOT));
        call(HttpClient.postForm("/monet/loginserv/user/register").addAll(account), LoginEntity.class);
    }

    /** One request to the stub server as the logged-in user; its answer, or the error's message. */
    public static Object call(HttpRequest request, Type type) {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.toObservable(type).subscribe(answer::set, error -> answer.set(String.valueOf(error.getMessage())));
        idleUntil(() -> answer.get() != null);
        return answer.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(HttpRequest request, Class<T> type) {
        return (T) call(request, (Type) type);
    }

    public static LoginEntity storedLogin() {
        return KeyValueStore.get("LOGIN_INFO", LoginEntity.class);
    }

    /** The text of the last toast, "" if none. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : textOf(toast.getView());
    }

    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
