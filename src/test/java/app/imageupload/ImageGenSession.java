package app.imageupload;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.dy.android.monet.login.entity.LoginEntity;

import http.HttpClient;

import androidx.fragment.app.Fragment;

import app.main.MainFragment;

import com.dy.android.monet.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.StubServer;

import storage.KeyValueStore;

/**
 * What the image tests share: the stub server, a logged-in account, waiting on the main looper
 * and photos made by the test.
 */
public final class ImageGenSession {
    private ImageGenSession() {
    }

    public static void startServer() throws Exception {
        System.setProperty("monet.baseUrl", "http://127.0.0.1:" + StubServer.start(0));
    }

    public static void stopServer() {
        StubServer.stop();
        System.clearProperty("monet.baseUrl");
        KeyValueStore.put(null, "LOGIN_INFO");
    }

    /** Registers an account through the app's request layer and keeps it as the app's login. */
    public static LoginEntity login(String email) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("email", email);
        account.put("pass", "0123456789abcdef0123456789abcdef");
        AtomicReference<LoginEntity> login = new AtomicReference<>();
        HttpClient.postForm("/monet/loginserv/user/register").addAll(account)
            .<LoginEntity>toObservable(LoginEntity.class).subscribe(login::set, Throwable::printStackTrace);
        idleUntil(() -> login.get() != null);
        KeyValueStore.put(login.get(), "LOGIN_INFO");
        return login.get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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

    /** Starts the screen from the home screen, as the app does, and waits for its view. */
    public static <F extends Fragment> F open(MainActivity activity, F screen) {
        MainFragment home = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                home = (MainFragment) fragment;
            }
        }
        home.start(screen);
        idleUntil(() -> screen.getView() != null);
        return screen;
    }

    /** A 64x64 photo of one colour, written as PNG. */
    public static File photo(File dir, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.setPixel(10, 10, Color.WHITE);
        File file = new File(dir, name);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
