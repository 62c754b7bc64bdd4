/*
 * Exercises the image-to-image screen under Robolectric against a local test server. Each test
 * starts logged in with the screen open on the home activity. The tests cover several paths into
 * the screen: the select dialog's album and camera buttons, and the home screen's camera button.
 * They also check the 200-character prompt limit and the single-choice style list. The last test
 * covers generating, where a first attempt without a purchase opens the recharge screen. Pick
 * results are delivered through the shared PhotoSelectManager listener, and camera results through
 * Robolectric's activity-result shadow.
 */
package app.image2image;

import static app.imageupload.ImageGenSession.home;
import static app.imageupload.ImageGenSession.idle;
import static app.imageupload.ImageGenSession.idleUntil;
import static app.imageupload.ImageGenSession.open;
import static app.imageupload.ImageGenSession.pay;
import static app.imageupload.ImageGenSession.photo;
import static app.imageupload.ImageGenSession.tapRow;
import static app.login.AccountSession.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.image2image.result.ImageResultFragment;
import app.binding.ImageToImageBinding;
import app.imageupload.ImageGenSession;
import app.login.AccountSession;
import app.photo.PhotoSelectManager;

import com.dy.android.monet.R;
import com.dy.android.monet.main.MainActivity;
import com.dy.android.monet.manager.photo.PhotoBean;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import recharge.ui.RechargeFragment;

/**
 * NATIVE graphics mode gives the generated photo files real pixel content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ImageToImageFragmentTest {
    private MainActivity activity;
    private ImageToImageFragment screen;
    private ImageToImageBinding binding;

    @Before
    public void setUp() throws Exception {
        AccountSession.startServer();
        ImageGenSession.login("image@example.com");
        ImageGenSession.forgetPickerClicks();
        activity = home();
        screen = open(activity, new ImageToImageFragment());
        binding = screen.binding;
    }

    @After
    public void tearDown() {
        ImageGenSession.stopServer();
    }

    @Test
    public void albumButtonOpensTheAlbumWhosePhotoIsShown() throws Exception {
        // The select button opens a dialog offering album and camera; the latest shown dialog is
        // the one it opened.
        binding.ivBgSelect.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivSelectAlbum).performClick();
        idle();

        // The next started activity must be the picture selector's own screen, which here is only
        // recorded, not run.
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), album.getComponent().getClassName());
        // The dialog closes itself once a source has been chosen.
        assertFalse(dialog.isShowing());
        // The album hands its pick to the shared result listener.
        File picked = photo(activity.getCacheDir(), "picked.png", Color.RED);
        LocalMedia media = LocalMedia.generateLocalMedia(picked.getPath(), "image/png");
        media.setRealPath(picked.getPath());
        // A mutable ArrayList is passed because the listener receives an ArrayList of LocalMedia.
        PhotoSelectManager.resultListener.getValue().onResult(new ArrayList<>(Collections.singletonList(media)));

        // Once a photo is set, the add-photo group hides; generate stays unselected because no
        // style or prompt is set yet.
        assertEquals(picked.getPath(), screen.photoPath);
        assertEquals(View.GONE, binding.groupAddPhoto.getVisibility());
        assertFalse(binding.ivGenerate.isSelected());
    }

    @Test
    public void cameraButtonOpensTheCamera() {
        binding.ivBgSelect.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivSelectCamera).performClick();
        idle();
        // The camera is launched for a result, and not inside the click itself, so the test waits
        // until such a start is recorded.
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));

        // The picker's camera screen takes the photo with the camera app, into the picker's output.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // EXTRA_OUTPUT carries the Uri the camera app writes into; a missing extra would leave the
        // picker with no file to read.
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void homeCameraPhotoOpensImageToImageWithIt() throws Exception {
        // Pops the screen opened in setUp so the home screen's camera button is reachable and a
        // new screen can be told apart.
        screen.pop();
        idle();
        AccountSession.tap(activity, R.id.ivCamera);
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a real PNG into the Uri the camera was given, as a camera app would before
        // returning RESULT_OK.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Files.copy(photo(activity.getCacheDir(), "shot.png", Color.BLUE).toPath(), out);
        }
        // Hands the result back to the activity against the recorded intent, so it reaches the
        // code that started the camera.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());

        // The picker's screen leaves, and the new image-to-image screen stays on top with the photo.
        assertTrue(idleUntil(() -> top(activity) instanceof ImageToImageFragment && top(activity) != screen
            && !((ImageToImageFragment) top(activity)).photoPath.isEmpty()));
        // An extra idle lets pending fragment transactions settle before checking resume state.
        idle();
        assertTrue(top(activity).isResumed());
        // None of the picker's fragments may remain in the back stack once the photo has been
        // handed over.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PictureCommonFragment));
    }

    @Test
    public void promptKeepsTwoHundredCharactersAndClears() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds 250 characters, 50 more than the prompt allows.
        clipboard.setPrimaryClip(ClipData.newPlainText("prompt", "x".repeat(250)));

        // Pasting through the context-menu action goes through the same input path as a user
        // paste, so the length limit applies.
        binding.etPrompt.onTextContextMenuItem(android.R.id.paste);

        // Only the first 200 characters are kept, and the counter reads 200 of 200.
        assertEquals(200, screen.prompt.length());
        assertEquals("200/200", binding.tvLeftWord.getText().toString());
        assertEquals(View.VISIBLE, binding.ivEditClear.getVisibility());
        // Clearing empties the prompt and hides the clear button again.
        binding.ivEditClear.performClick();
        assertEquals("", screen.prompt);
        assertEquals(View.GONE, binding.ivEditClear.getVisibility());
    }

    @Test
    public void oneStyleAtATimeAndGeneratingNeedsAPurchase() throws Exception {
        // Waits for the style list to load with more than two rows, so rows 1 and 2 exist.
        assertTrue(idleUntil(() -> binding.rvArtStyle.getAdapter().getItemCount() > 2));
        File picked = photo(activity.getCacheDir(), "face.png", Color.GREEN);
        // Supplies the photo as the screen's selection callback would, with a 64 by 64 size.
        ImageToImageFragment.onPhotosSelected(screen, Collections.singletonList(new PhotoBean(picked.getPath(), picked, 64, 64)));
        binding.etPrompt.setText("a green field");

        tapRow(binding.rvArtStyle, 1);
        tapRow(binding.rvArtStyle, 2);
        // Tapping row 2 after row 1 moves the single selection: row 2 becomes selectedStyle and
        // row 1 is deselected.
        assertEquals(screen.getAdapter().data.get(2), screen.selectedStyle);
        assertFalse(screen.getAdapter().data.get(1).isSelect());
        // With photo, prompt and style all set, the generate button shows as selected.
        assertTrue(binding.ivGenerate.isSelected());

        // Without a purchase the recharge screen opens instead.
        binding.ivGenerate.performClick();
        idle();
        assertTrue(top(activity) instanceof RechargeFragment);
        pay(activity);
        // Waits for the purchase to be recognised, shown by isPass, before leaving the recharge
        // screen.
        assertTrue(idleUntil(() -> screen.isPass));
        ((RechargeFragment) top(activity)).pop();
        // idle lets the pop finish so the screen is on top before the second generate.
        idle();

        binding.ivGenerate.performClick();
        // The result screen receives the generated image URL, the photo path, the prompt and the
        // chosen style.
        assertTrue(idleUntil(() -> top(activity) instanceof ImageResultFragment));
        ImageResultFragment result = (ImageResultFragment) top(activity);
        assertTrue(result.newImageUrl, result.newImageUrl.contains("/monet/files/solid/"));
        assertEquals(picked.getPath(), result.selectPhotoPath);
        assertEquals("a green field", result.inputText);
        assertEquals(screen.getAdapter().data.get(2).getStyle_id(), result.selectedStyle.getStyle_id());
        // A non-empty taskId shows the generate request was answered by the server.
        assertFalse(screen.taskId.isEmpty());
    }
}
