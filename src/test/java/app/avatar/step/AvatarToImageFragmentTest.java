/*
 * Drives the four-step avatar wizard end to end under Robolectric against a local test server. A
 * logged-in session opens the screen on the home activity. The test then feeds picked photos
 * through the shared picker listener and checks the uploaded folder on the server. It walks the
 * gender and style checks, tries the back button, buys the avatar pack on the recharge screen and
 * lands on the result screen. Each click is followed by idle or idleUntil so queued work runs
 * before the asserts.
 */
package app.avatar.step;

import static app.imageupload.ImageGenSession.home;
import static app.imageupload.ImageGenSession.idle;
import static app.imageupload.ImageGenSession.idleUntil;
import static app.imageupload.ImageGenSession.open;
import static app.imageupload.ImageGenSession.pay;
import static app.imageupload.ImageGenSession.photo;
import static app.imageupload.ImageGenSession.tapRow;
import static app.login.AccountSession.lastToast;
import static app.login.AccountSession.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import app.binding.AvatarToImageBinding;
import app.imageupload.ImageGenSession;
import app.login.AccountSession;
import app.photo.PhotoSelectManager;

import com.dy.android.monet.main.MainActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import recharge.ui.RechargeFragment;

/**
 * NATIVE graphics mode gives bitmaps real pixels, so the differently coloured face photos really
 * differ in content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AvatarToImageFragmentTest {
    private MainActivity activity;
    private AvatarToImageFragment screen;
    private AvatarToImageBinding binding;

    @Before
    public void setUp() throws Exception {
        // The server must be running before login, since the session and every later upload talk
        // to it.
        AccountSession.startServer();
        ImageGenSession.login("avatar@example.com");
        ImageGenSession.forgetPickerClicks();
        activity = home();
        // The binding is read straight after open, so the fragment's view must already exist when
        // open returns.
        screen = open(activity, new AvatarToImageFragment());
        binding = screen.binding;
        idle();
    }

    @After
    public void tearDown() {
        ImageGenSession.stopServer();
    }

    @Test
    public void wizardUploadsThePhotosChecksEachStepAndSubmits() throws Exception {
        assertEquals("Step 1/4", binding.tvStep.getText().toString());
        assertEquals(View.VISIBLE, binding.layoutPart1.getRoot().getVisibility());

        // Step 1: the album, whose photos are cropped to faces and uploaded into one folder.
        binding.ivBgNext.performClick();
        idle();
        // getNextStartedActivity consumes the recorded intent; the album never actually runs, and
        // the pick is delivered below instead.
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), album.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each face gets its own colour, i = 0 giving (230, 180, 150) and i = 2 giving (170,
            // 120, 90), so the three uploads cannot be byte-identical.
            File face = photo(activity.getCacheDir(), "face" + i + ".png", Color.rgb(230 - 30 * i, 180 - 30 * i, 150 - 30 * i));
            LocalMedia media = LocalMedia.generateLocalMedia(face.getPath(), "image/png");
            media.setRealPath(face.getPath());
            picked.add(media);
        }
        // Delivers the pick through PhotoSelectManager's listener, the same path the album's
        // result takes.
        PhotoSelectManager.resultListener.getValue().onResult(picked);
        // Waits, because the move to step 2 does not happen inside this call.
        assertTrue(idleUntil(() -> screen.step == 2));
        assertEquals(3, screen.selectedAvatarList.size());
        // inputText holds the folder the photos were uploaded into, read back below as 0.png,
        // 1.png and 2.png by index.
        String folder = screen.inputText;
        assertFalse(folder.isEmpty());
        String base = System.getProperty("monet.baseUrl");
        Set<String> kept = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            try (Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url(base + "/monet/files/upload/" + folder + "/" + i + ".png").build()).execute()) {
                assertEquals(200, response.code());
                // ISO-8859-1 maps every byte to one char, so the string keeps the raw file content
                // exactly for comparison.
                kept.add(new String(response.body().bytes(), StandardCharsets.ISO_8859_1));
            }
        }
        // Three distinct contents show each photo was uploaded on its own rather than one file
        // three times.
        assertEquals(3, kept.size());

        // Step 2: going on without a gender is refused.
        binding.ivBgNext.performClick();
        idle();
        // The refused click leaves the wizard on step 2.
        assertEquals(2, screen.step);
        assertEquals("Please select a gender", lastToast());
        // Choosing the first gender row lets the same Next click pass.
        tapRow(binding.layoutPart2.recyclerView, 0);
        binding.ivBgNext.performClick();
        idle();
        assertEquals(3, screen.step);

        // Step 3: at most six styles.
        assertTrue(idleUntil(() -> binding.layoutPart3.recyclerView.getAdapter().getItemCount() >= 7));
        // Seven taps against a limit of six: the seventh is refused with a toast and six stay
        // selected.
        for (int i = 0; i < 7; i++) {
            tapRow(binding.layoutPart3.recyclerView, i);
        }
        assertEquals(6, screen.getSelectedStyleIds().size());
        assertEquals("Choose no more than 6 styles", lastToast());
        binding.ivBgNext.performClick();
        idle();

        // Step 4 shows the choices; back goes one step back.
        assertEquals(4, screen.step);
        // The summary shows the style count in brackets and one row per uploaded photo.
        assertEquals("(6)", binding.layoutPart4.tvSelectStyle.getText().toString());
        assertEquals(3, binding.layoutPart4.recyclerView.getAdapter().getItemCount());
        binding.ivBack.performClick();
        idle();
        assertEquals(3, screen.step);
        // Next from step 3 goes forward again, so the submit below starts from step 4.
        binding.ivBgNext.performClick();
        idle();

        // Submitting needs the avatar pack, then the request goes out and the result screen follows.
        binding.ivBgNext.performClick();
        // Without the avatar pack the first submit opens the recharge screen instead of sending
        // the request.
        assertTrue(idleUntil(() -> top(activity) instanceof RechargeFragment));
        pay(activity);
        // After paying, the wizard is back on top, so the second submit sends the request.
        assertTrue(idleUntil(() -> top(activity) == screen));
        binding.ivBgNext.performClick();
        assertTrue(idleUntil(() -> top(activity) instanceof AvatarResultFragment));
        View close = top(activity).requireView().findViewById(com.dy.android.monet.R.id.ivClose);
        // getLocationInWindow fills x then y; an x above 0 means Close is inset from the window's
        // left edge.
        int[] at = new int[2];
        close.getLocationInWindow(at);
        assertTrue("side padding keeps Close off the edge", at[0] > 0);
        close.performClick();
        idle();
        // Closing the result screen returns to the main screen rather than to the wizard.
        assertTrue(top(activity) instanceof app.main.MainFragment);
    }
}
