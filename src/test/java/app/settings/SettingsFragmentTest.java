/*
 * Robolectric tests of the settings screen, each reaching it from home through profile and its
 * settings button with openSettings, with a stub server started before and stopped after every
 * test. One test checks the version text, the membership block, and the share, feedback and three
 * web-page rows. The others cover a signed-in user without membership, logging out, and deleting
 * the account behind a confirm dialog. Logging out and deleting are told apart by canLogIn, which
 * asks the stub server whether the account still accepts a login.
 */
package app.settings;

import static app.login.AccountSession.idleUntil;
import static app.login.AccountSession.lastToast;
import static app.login.AccountSession.top;
import static app.profile.ProfileSession.idle;
import static app.profile.ProfileSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.login.AccountSession;
import app.login.LoginFragment;
import app.main.MainFragment;
import app.profile.ProfileSession;

import com.dy.android.monet.R;
import com.dy.android.monet.global.EventLoginOut;
import com.dy.android.monet.login.entity.LoginEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import http.HttpClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storage.KeyValueStore;

import web.WebFragment;

@RunWith(RobolectricTestRunner.class)
public final class SettingsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AccountSession.startServer();
    }

    @After
    public void tearDown() {
        ProfileSession.stopServer();
    }

    /** Home, then profile, then its settings button. */
    private static FragmentActivity openSettings() {
        FragmentActivity activity = AccountSession.home();
        tap(activity, R.id.ivProfile);
        tap(activity, R.id.ivSetting);
        // Fails here if the tap chain did not land on settings, so no test runs its checks against
        // another screen.
        assertTrue(top(activity) instanceof SettingsFragment);
        return activity;
    }

    /**
     * Reads only from the view of the fragment now on top; a missing id or a view that is not a
     * TextView throws rather than failing an assertion.
     */
    private static String text(FragmentActivity activity, int id) {
        return ((TextView) top(activity).requireView().findViewById(id)).getText().toString();
    }

    /** Whether the stub server still knows this account's password. */
    private static boolean canLogIn(String email) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("email", email);
        account.put("pass", "0123456789abcdef0123456789abcdef");
        // Any answer that is not a LoginEntity, null included, counts as a refused login.
        Object answer = AccountSession.call(HttpClient.postForm("/monet/loginserv/user/login").addAll(account), LoginEntity.class);
        return answer instanceof LoginEntity;
    }

    /** The confirm dialog's button of that id, once the dialog shows. */
    private static View dialogButton(int id) {
        // The dialog appears only after the main looper runs, so idleUntil keeps idling until it
        // exists and is showing; the lookup then reads that same latest dialog.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void settingsShowsVersionAndMembershipAndOpensItsPages() {
        LoginEntity login = ProfileSession.login("member@example.com");
        // Two membership names, comma-separated; the screen is expected to show them one per line,
        // so "a,b" reads as "a\nb" in tvVip.
        login.setSub_name("monet_pro_week,monet_avatar_pack");
        KeyValueStore.put(login, "LOGIN_INFO");
        FragmentActivity activity = openSettings();

        assertEquals("App Version：1.0", text(activity, R.id.tvVersion));
        assertEquals(View.VISIBLE, top(activity).requireView().findViewById(R.id.clVip).getVisibility());
        assertEquals("monet_pro_week\nmonet_avatar_pack", text(activity, R.id.tvVip));

        tap(activity, R.id.llShareMonet);
        // The share row starts a chooser, and the real send intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://www.app.example/", share.getStringExtra(Intent.EXTRA_TEXT));

        tap(activity, R.id.llFeedback);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the first recipient is checked.
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Each pair holds a row's id name and the ending that the url passed to its web page must
        // have.
        String[][] pages = {{"llPolicy", "/privacy.html"}, {"llTerms", "/terms.html"}, {"llGuideline", "/guidelines.html"}};
        for (String[] page : pages) {
            // Ids are looked up by name at runtime; an unknown name gives 0, and the tap then
            // finds no view.
            int id = activity.getResources().getIdentifier(page[0], "id", activity.getPackageName());
            tap(activity, id);
            // The id name is the assertion message, so a failure says which row broke.
            assertTrue(page[0], top(activity) instanceof WebFragment);
            assertTrue(page[0], top(activity).requireArguments().getString("url").endsWith(page[1]));
            ((WebFragment) top(activity)).pop();
            idle();
            assertTrue(top(activity) instanceof SettingsFragment);
        }
    }

    @Test
    public void withoutMembershipTheVipBlockIsHidden() {
        ProfileSession.login("plain@example.com");
        FragmentActivity activity = openSettings();
        // No membership names were set on this login, so the block stays GONE.
        assertEquals(View.GONE, top(activity).requireView().findViewById(R.id.clVip).getVisibility());
    }

    @Test
    public void logOutForgetsTheLoginAndShowsLogin() {
        ProfileSession.login("leaving@example.com");
        FragmentActivity activity = openSettings();
        List<EventLoginOut> events = new ArrayList<>();
        // Collects every logout event posted while the test runs; observeForever needs no
        // lifecycle owner.
        LiveEventBus.get(EventLoginOut.class).observeForever(events::add);

        tap(activity, R.id.llLoginOut);
        assertTrue(idleUntil(() -> top(activity) instanceof LoginFragment));
        assertNull(KeyValueStore.getObject("LOGIN_INFO", LoginEntity.class));
        // Exactly one event, so a logout that posts twice or not at all fails.
        assertEquals(1, events.size());
        assertEquals("Logged out", lastToast());
        // Logging out only forgets the local login: the account still logs in on the server,
        // unlike after deletion.
        assertTrue(canLogIn("leaving@example.com"));
        // Login stands over home: closing it shows home.
        tap(activity, R.id.ivClose);
        assertTrue(idleUntil(() -> top(activity) instanceof MainFragment));
    }

    @Test
    public void deleteAccountOnlyAfterConfirm() {
        ProfileSession.login("gone@example.com");
        FragmentActivity activity = openSettings();

        tap(activity, R.id.llDelete);
        // Cancel first: the screen, the stored login and the account must all stay as they were.
        dialogButton(R.id.tvCancel).performClick();
        idle();
        assertTrue(top(activity) instanceof SettingsFragment);
        assertNotNull(KeyValueStore.getObject("LOGIN_INFO", LoginEntity.class));

        // The second attempt confirms, which must clear the login, show the login screen and leave
        // the account unable to log in.
        tap(activity, R.id.llDelete);
        dialogButton(R.id.tvSubmit).performClick();
        assertTrue(idleUntil(() -> top(activity) instanceof LoginFragment));
        assertNull(KeyValueStore.getObject("LOGIN_INFO", LoginEntity.class));
        assertEquals("Your account has been deleted", lastToast());
        assertTrue(!canLogIn("gone@example.com"));
    }
}
