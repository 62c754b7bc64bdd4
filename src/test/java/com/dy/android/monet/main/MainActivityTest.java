/*
 * Robolectric tests of the launch flow through MainActivity. They use StartFlow to run the stub
 * server, launch the activity and idle the main looper until a condition holds. Covered are
 * reaching home with a guest and the guide, the failure dialog when the server can't be reached
 * (retry and exit), the photo permission denied and asked again after Settings, leaving by
 * pressing back twice, and the profile red point after a foreground. Each test starts from an
 * emptied key-value store. Each ends with the server stopped, the activity closed and the static
 * pending-permission flag cleared.
 */
package com.dy.android.monet.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.guide.GuideFragment;
import app.media.PermissionRequests;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.dy.android.monet.R;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.main.entity.GuestEntity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import storage.KeyValueStore;

/**
 * Launch to home on the stub server, through the host activity as the app runs it.
 */
@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {

    @Before
    public void freshInstall() {
        // The store outlives a test under Robolectric; each test starts as a new install.
        KeyValueStore.getStore().clearAll();
    }

    @After
    public void stopServer() {
        StartFlow.stopServer();
        // The flag is static and the permission test sets it, so without this reset it would reach
        // the next test.
        PermissionRequests.pendingPermissionRequest = false;
    }

    @Test
    public void launchGetsAGuestAndShowsHomeWithTheGuide() throws Exception {
        StartFlow.startServer(0);
        MainActivity activity = StartFlow.launch(true);

        StartFlow.waitFor("home", () -> StartFlow.home(activity) != null);
        // The guest saved at launch must be one the stub server issued.
        GuestEntity guest = KeyValueStore.get("GUEST_IFNO", GuestEntity.class);
        assertTrue(StubServer.isGuest(guest.getGuest_id()));
        // The loading dialog is gone once home shows.
        assertNull(activity.loadingDialog);
        // First run: the guide lies over home and says so.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GuideFragment));
        // After the guide has shown once, the app config no longer asks for it.
        assertFalse(KeyValueStore.getAppConfig().isShowGuide());
    }

    @Test
    public void failedGuestInitRetriesOnRetry() throws Exception {
        // A port with no listener, so the guest request made at launch fails and the failure
        // dialog appears.
        int port = StartFlow.freePort();
        System.setProperty("monet.baseUrl", "http://127.0.0.1:" + port);
        MainActivity activity = StartFlow.launch(true);
        StartFlow.waitFor("failure dialog", () -> StartFlow.confirmDialog() != null);
        Dialog dialog = StartFlow.confirmDialog();
        assertEquals("Retry", StartFlow.text(dialog, R.id.tvSubmit));

        // The server now starts on that same port, which baseUrl already names, so the retry
        // reaches it.
        StartFlow.startServer(port);
        dialog.findViewById(R.id.tvSubmit).performClick();

        StartFlow.waitFor("home", () -> StartFlow.home(activity) != null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedGuestInitExitsOnExit() throws Exception {
        System.setProperty("monet.baseUrl", "http://127.0.0.1:" + StartFlow.freePort());
        MainActivity activity = StartFlow.launch(true);
        StartFlow.waitFor("failure dialog", () -> StartFlow.confirmDialog() != null);
        Dialog dialog = StartFlow.confirmDialog();
        assertEquals("Exit", StartFlow.text(dialog, R.id.tvCancel));

        dialog.findViewById(R.id.tvCancel).performClick();

        // Exit finishes the activity without home ever showing.
        assertTrue(activity.isFinishing());
        assertNull(StartFlow.home(activity));
    }

    @Test
    public void deniedPhotosSendTheUserToSettingsAndAskAgainOnReturn() throws Exception {
        StartFlow.startServer(0);
        Application app = RuntimeEnvironment.getApplication();
        // The details page for this package is registered as resolvable, so the app can start it
        // when it sends the user to Settings.
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.getPackageName()));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, new ResolveInfo());
        // No photo grant this time, so the launch has to ask for it.
        MainActivity activity = StartFlow.launch(false);

        // The permission is asked in blankj's transparent activity; the user denies it.
        Intent ask = shadowOf(app).getNextStartedActivity();
        // Builds blankj's activity from the recorded request intent and hands it a denial, as if
        // the user had chosen it.
        UtilsTransActivity asker = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        asker.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        StartFlow.waitFor("permission dialog", () -> StartFlow.confirmDialog() != null);
        Dialog dialog = StartFlow.confirmDialog();
        assertEquals(app.getString(R.string.ma_default_permission_denied_forever_warning), StartFlow.text(dialog, R.id.tvContent));

        dialog.findViewById(R.id.tvSubmit).performClick();

        // Confirming marks a request as pending and opens the app's details page, and home stays
        // absent meanwhile.
        assertTrue(PermissionRequests.pendingPermissionRequest);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(StartFlow.home(activity));

        // Back from Settings with the permission given: asked again, and home shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ((AppForegroundListener) activity.foregroundListenerLazy.getValue()).onForeground(activity);
        assertFalse(PermissionRequests.pendingPermissionRequest);
        StartFlow.waitFor("home", () -> StartFlow.home(activity) != null);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        StartFlow.startServer(0);
        // The guide is turned off so nothing lies over home when back is pressed.
        KeyValueStore.put(false, "KEY_IS_SHOW_GUIDE");
        MainActivity activity = StartFlow.launch(true);
        StartFlow.waitFor("home", () -> StartFlow.home(activity) != null);

        activity.getOnBackPressedDispatcher().onBackPressed();
        // The first back only shows a tip toast and keeps the activity.
        StartFlow.waitFor("exit tip", () -> ShadowToast.shownToastCount() > 0);
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // The second back follows at once, with no time passing, and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newImagesOnForegroundLightTheProfileRedPoint() throws Exception {
        int port = StartFlow.startServer(0);
        // A signed-in user with two generated images on the server.
        OkHttpClient http = new OkHttpClient();
        String base = "http://127.0.0.1:" + port;
        // Registering straight over HTTP returns the new user's id and access token under data.
        JSONObject user = call(http, new Request.Builder().url(base + "/monet/loginserv/user/register")
                .post(new FormBody.Builder().add("email", "red@point.example").add("pass", "0123abcd").build()).build());
        String token = user.getString("access_token");
        // Asks for two images with that token, so the user has images on the server to count.
        call(http, new Request.Builder().url(base + "/monet/monetserv/aigc/textToImg").header("token", token)
                .post(new FormBody.Builder().add("prompt", "a red point").add("image_num", "2").build()).build());
        KeyValueStore.put(false, "KEY_IS_SHOW_GUIDE");
        MainActivity activity = StartFlow.launch(true);
        StartFlow.waitFor("home", () -> StartFlow.home(activity) != null);
        View redPoint = activity.findViewById(R.id.viewRedPointProfile);
        // No login is stored at launch, so home shows no red point.
        assertEquals(View.GONE, redPoint.getVisibility());

        // Signed in meanwhile; back in the foreground, home asks for the count again.
        KeyValueStore.put(new LoginEntity(user.getLong("user_id"), "red", "red@point.example", "", token, ""), "LOGIN_INFO");
        ((AppForegroundListener) activity.foregroundListenerLazy.getValue()).onForeground(activity);
        // The red point lights once the count comes back, after which the stored last count must
        // be positive.
        StartFlow.waitFor("red point", () -> redPoint.getVisibility() == View.VISIBLE);
        assertTrue(KeyValueStore.getLong("KEY_LAST_REQ_COUNT") > 0);
    }

    private static JSONObject call(OkHttpClient http, Request request) throws Exception {
        // try-with-resources closes the response. Any code other than 0 fails with the whole body
        // as the message; otherwise data is returned, or null when the body has none.
        try (Response response = http.newCall(request).execute()) {
            JSONObject body = new JSONObject(response.body().string());
            assertEquals(body.toString(), 0, body.getInt("code"));
            return body.optJSONObject("data");
        }
    }
}
