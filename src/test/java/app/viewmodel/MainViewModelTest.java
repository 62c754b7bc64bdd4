package app.viewmodel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dy.android.monet.main.MainActivity;
import com.dy.android.monet.main.entity.GuestEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import storage.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public final class MainViewModelTest {
    @Before
    public void startServer() throws Exception {
        System.setProperty("monet.baseUrl", "http://127.0.0.1:" + StubServer.start(0));
    }

    @After
    public void stopServer() {
        StubServer.stop();
        System.clearProperty("monet.baseUrl");
    }

    @Test
    public void loadGuestStoresTheGuestTheServerHandsOut() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyValueStore.put(null, "GUEST_IFNO");
        MainViewModel viewModel = (MainViewModel) activity.viewModelLazy.getValue();

        viewModel.loadGuest(activity);

        GuestEntity stored = null;
        for (int i = 0; i < 250 && stored == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            stored = KeyValueStore.get("GUEST_IFNO", GuestEntity.class);
        }
        assertNotNull(stored);
        assertTrue(StubServer.isGuest(stored.getGuest_id()));
    }
}
