package app.imageupload;

import static app.login.AccountSession.top;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.login.AccountSession;
import app.main.MainFragment;

import com.android.billingclient.api.BillingClientImpl;
import com.dy.android.monet.R;
import com.dy.android.monet.global.EventPayResult;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.main.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import http.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import recharge.ui.RechargeFragment;

import storage.KeyValueStore;

/**
 * What the image tests share: the stub server, a logged-in account, the home screen, opening a
 * screen, paying on the recharge screen, waiting on the main looper and photos made by the test.
 */
public final class ImageGenSession {
    private ImageGenSession() {
    }

    public static void stopServer() {
        BillingClientImpl.paidForTests = false;
        AccountSession.stopServer();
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

    /** The app from its launcher activity up to the home screen. */
    public static MainActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA);
        MainActivity activity = AccountSession.launch();
        idleUntil(() -> top(activity) instanceof MainFragment);
        return activity;
    }

    /** Starts the screen from the home screen, as the app does, and waits for its view. */
    public static <F extends Fragment> F open(FragmentActivity activity, F screen) {
        ((MainFragment) top(activity)).start(screen);
        idleUntil(() -> screen.getView() != null);
        return screen;
    }

    /**
     * Buys the first plan on the recharge screen on top with the billing stand-in set to paid, and
     * waits until the server has verified the purchase.
     */
    public static void pay(FragmentActivity activity) {
        RecyclerView plans = ((RechargeFragment) top(activity)).requireView().findViewById(R.id.rvRecharge);
        idleUntil(() -> plans.getChildCount() > 0);
        BillingClientImpl.paidForTests = true;
        plans.getChildAt(0).performClick();
        idle();
        AtomicBoolean paid = new AtomicBoolean();
        Observer<EventPayResult> observer = event -> paid.compareAndSet(false, event.getResult() == EventPayResult.PAY_SUCCESS);
        LiveEventBus.get(EventPayResult.class).observeForever(observer);
        top(activity).requireView().findViewById(R.id.ivBgSubscribe).performClick();
        idleUntil(paid::get);
        LiveEventBus.get(EventPayResult.class).removeObserver(observer);
    }

    /** Lays the list out and taps its row. */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        idle();
        // The window lays the list out again at its own size: the row is scrolled into it.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock included, until the condition holds, for at most 30 seconds. */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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

    /**
     * The picker ignores a click within 600 ms of its last one by the device clock, which each test
     * starts again: its memory of the last test's click is cleared.
     */
    public static void forgetPickerClicks() throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** A 64x64 photo of one colour with one white dot, written as PNG. */
    public static File photo(File dir, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.setPixel(10, 10, Color.WHITE);
        File file = new File(dir, name);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The native graphics set up their JNI class table on the first file decode; on a
        // coroutine worker that sometimes aborts the JVM, so the first decode happens here.
        BitmapFactory.decodeFile(file.getPath());
        return file;
    }
}
