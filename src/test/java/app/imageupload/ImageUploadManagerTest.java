/*
 * Exercises `ImageUploadManager.uploadImage`, which takes a screen, a file path and a callback of
 * request id and entity. A successful upload answers id 1. The helper then downloads the stored
 * file by its returned URL and checks three things: the PNG signature, the width and the fill
 * colour. Two inputs answer -1 at once: a path that is only skipped and a screen never attached. A
 * later batch still uploads normally, and the manager's `uploading` flag ends the first test
 * cleared.
 */
package app.imageupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import app.image2image.ImageToImageFragment;

import app.login.AccountSession;
import com.dy.android.monet.avatar2image.manager.ImageDataListEntity;
import com.dy.android.monet.main.MainActivity;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics are needed so the Android bitmaps here really encode and decode pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ImageUploadManagerTest {
    @Before
    public void setUp() throws Exception {
        AccountSession.startServer();
        ImageGenSession.login("upload@example.com");
    }

    @After
    public void tearDown() {
        ImageGenSession.stopServer();
    }

    @Test
    public void aPhotoTheTestMadeReachesTheServerAsPng() throws Exception {
        MainActivity activity = ImageGenSession.home();
        // The photo is 64x64 and blue, with one white pixel at (10,10).
        File photo = ImageGenSession.photo(activity.getCacheDir(), "photo.jpg", Color.BLUE);
        assertUploadedAsPng(activity, photo, Color.BLUE);
        // A finished batch lets the next one start.
        assertTrue(!ImageUploadManager.uploading);
    }

    @Test
    public void aPhotoOfAnotherFormatIsConvertedToPngFirst() throws Exception {
        MainActivity activity = ImageGenSession.home();
        // AWT's `ImageIO` writes a real GIF here, because `Bitmap.compress` offers no GIF format.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.RED);
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        File photo = new File(activity.getCacheDir(), "photo.gif");
        ImageIO.write(image, "gif", photo);
        assertUploadedAsPng(activity, photo, Color.RED);
    }

    @Test
    public void aBatchThatStartsNoUploadEndsAtOnce() throws Exception {
        MainActivity activity = ImageGenSession.home();
        ImageToImageFragment screen = ImageGenSession.open(activity, new ImageToImageFragment());
        AtomicReference<Integer> request = new AtomicReference<>();
        // Only the request id is recorded, since the skipped cases carry no entity worth checking.
        Function2<Object, Object, Unit> callback = (requestId, entity) -> {
            request.set((Integer) requestId);
            return Unit.INSTANCE;
        };

        // Every path skipped (an svg), then a screen that is not attached: each answers -1.
        ImageUploadManager.uploadImage(screen, new File(activity.getCacheDir(), "logo.svg").getPath(), callback);
        // It is asserted with no idling, so the callback for a skipped batch has already run
        // inside `uploadImage`.
        assertEquals(-1, (int) request.get());
        request.set(null);
        // This fragment was never added to an activity, so it has no attached screen to upload
        // from.
        ImageUploadManager.uploadImage(new ImageToImageFragment(), "photo.jpg", callback);
        assertEquals(-1, (int) request.get());

        // The next batch still starts.
        request.set(null);
        File photo = ImageGenSession.photo(activity.getCacheDir(), "photo.jpg", Color.GREEN);
        ImageUploadManager.uploadImage(screen, photo.getPath(), callback);
        assertTrue(ImageGenSession.idleUntil(() -> request.get() != null));
        // A real upload after the two -1 answers still gets id 1.
        assertEquals(1, (int) request.get());
    }

    private static void assertUploadedAsPng(MainActivity activity, File photo, int color) throws Exception {
        ImageToImageFragment screen = ImageGenSession.open(activity, new ImageToImageFragment());
        AtomicReference<ImageDataListEntity> uploaded = new AtomicReference<>();
        AtomicReference<Integer> request = new AtomicReference<>();

        ImageUploadManager.uploadImage(screen, photo.getPath(), (requestId, entity) -> {
            request.set((Integer) requestId);
            uploaded.set((ImageDataListEntity) entity);
            return Unit.INSTANCE;
        });

        // The upload runs off the calling thread, so the main looper is idled for up to 30 seconds
        // until the callback runs.
        assertTrue(ImageGenSession.idleUntil(() -> request.get() != null));
        assertEquals(1, (int) request.get());
        ImageDataListEntity entity = uploaded.get();
        assertNotNull(entity);
        assertNotNull(entity.getImage_dir_uri());
        // The URL must embed the returned directory id as its own path segment under the upload
        // folder.
        assertTrue(entity.getImage_url(), entity.getImage_url().contains("/monet/files/upload/" + entity.getImage_dir_uri() + "/"));
        // A plain `OkHttpClient` fetches the file outside the app's request layer, and
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(entity.getImage_url()).build()).execute()) {
            byte[] bytes = response.body().bytes();
            Bitmap stored = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // 0x89 followed by 'P' opens the PNG signature, so a GIF or JPEG body fails here
            // whatever its name.
            assertEquals((byte) 0x89, bytes[0]);
            assertEquals('P', bytes[1]);
            // Width 64 shows no resize happened, and pixel (40,40) is far from the white dot at
            // (10,10), so it holds the fill colour.
            assertEquals(64, stored.getWidth());
            assertEquals(color, stored.getPixel(40, 40));
        }
    }
}
