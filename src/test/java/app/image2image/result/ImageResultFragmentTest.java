/*
 * Tests the image-to-image result screen under Robolectric with a logged-in session and a local
 * test server. setUp opens the screen with the arguments the image-to-image screen passes it: a
 * local source photo, a style, a prompt and a generated image URL on the server. The tests cover
 * saving to the album through AlbumProvider and sharing, regenerating after a purchase, and
 * closing back to the main screen.
 */
package app.image2image.result;

import static app.imageupload.ImageGenSession.home;
import static app.imageupload.ImageGenSession.idle;
import static app.imageupload.ImageGenSession.idleUntil;
import static app.imageupload.ImageGenSession.open;
import static app.imageupload.ImageGenSession.pay;
import static app.imageupload.ImageGenSession.photo;
import static app.login.AccountSession.lastToast;
import static app.login.AccountSession.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;

import app.imageupload.ImageGenSession;
import app.login.AccountSession;
import app.main.MainFragment;

import binding.ImageResultBinding;

import com.dy.android.monet.image2image.entity.ArtStyleEntity;
import com.dy.android.monet.main.MainActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import recharge.ui.RechargeFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ImageResultFragmentTest {
    private MainActivity activity;
    private ImageResultFragment screen;
    private ImageResultBinding binding;

    @Before
    public void setUp() throws Exception {
        AccountSession.startServer();
        ImageGenSession.login("result@example.com");
        activity = home();
        // The screen as the image-to-image screen opens it with a finished image.
        File photo = photo(activity.getCacheDir(), "source.png", Color.YELLOW);
        // The keys here must match the ones the result screen reads from its arguments.
        Bundle args = new Bundle();
        args.putString("selectPhotoPath", photo.getPath());
        args.putParcelable("selectStyle", new ArtStyleEntity(201, null, "Oil", false));
        args.putString("inputText", "a yellow sun");
        args.putString("newImgUrl", System.getProperty("monet.baseUrl") + "/monet/files/solid/3366ff_64x64.png");
        screen = new ImageResultFragment();
        screen.setArguments(args);
        open(activity, screen);
        // screen.binding is cast to ImageResultBinding to reach the result screen's views.
        binding = (ImageResultBinding) screen.binding;
    }

    @After
    public void tearDown() {
        ImageGenSession.stopServer();
    }

    @Test
    public void saveKeepsTheImageInTheAlbumAndShareOffersIt() {
        // Registers AlbumProvider under the MediaStore authority, so the screen's inserts and
        // writes land in its files.
        Robolectric.setupContentProvider(AlbumProvider.class, MediaStore.AUTHORITY);

        binding.ivDownload.performClick();
        assertTrue(idleUntil(() -> "Saved to album".equals(lastToast())));
        // Exactly one file was saved and it has content, so the image was actually written, not
        // just inserted.
        assertEquals(1, AlbumProvider.saved.size());
        assertTrue(AlbumProvider.saved.get(0).length() > 0);

        binding.ivBgShare.performClick();
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent share = shadowOf(activity).getNextStartedActivity();
        String action = share.getAction();
        // Either a direct send or a chooser wrapping it is accepted.
        assertTrue(action, Intent.ACTION_SEND.equals(action) || Intent.ACTION_CHOOSER.equals(action));
        // The loading dialog has been cleared after saving and sharing.
        assertEquals(null, screen.loadingDialog);
    }

    @Test
    public void regenerateNeedsAPurchaseThenReplacesTheImage() {
        // Keeps the first URL so the regenerated one can be told apart.
        String first = screen.newImageUrl;

        // The first refresh, without a purchase, opens the recharge screen instead of
        // regenerating.
        binding.ivRefresh.performClick();
        assertTrue(idleUntil(() -> top(activity) instanceof RechargeFragment));
        pay(activity);
        ((RechargeFragment) top(activity)).pop();
        // idle lets the recharge screen's pop finish before refreshing again.
        idle();
        binding.ivRefresh.performClick();

        // Regeneration finishes later, so the test waits until the URL has changed.
        assertTrue(idleUntil(() -> !first.equals(screen.newImageUrl)));
        assertTrue(screen.newImageUrl, screen.newImageUrl.contains("/monet/files/solid/"));
        assertNotEquals("", screen.lastPrompt);
        // The screen's retry count stands at 50 after the regeneration.
        assertEquals(50, screen.retryCount);
    }

    @Test
    public void closeLeavesTheScreen() {
        int[] at = new int[2];
        binding.ivClose.getLocationInWindow(at);
        // x above 0 means Close is inset from the window's left edge.
        assertTrue("side padding keeps Close off the edge", at[0] > 0);
        binding.ivClose.performClick();
        idle();

        // Closing returns to the main screen.
        assertTrue(top(activity) instanceof MainFragment);
    }
}
