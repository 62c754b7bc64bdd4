/*
 * Tests the login page's Google, Facebook and Twitter buttons, each ending with a login stored in
 * KeyValueStore and MainFragment on top. For Google and Facebook the page starts a sign-in
 * activity for a result. answer builds that activity from the started intent and hands its result
 * code and intent back to the page. The Twitter test answers no activity. The Facebook test first
 * checks that a cancelled sign-in only toasts and leaves the page open.
 */
package app.login;

import static app.login.AccountSession.idleUntil;
import static app.login.AccountSession.lastToast;
import static app.login.AccountSession.loginPage;
import static app.login.AccountSession.storedLogin;
import static app.login.AccountSession.string;
import static app.login.AccountSession.tap;
import static app.login.AccountSession.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.main.MainFragment;

import com.dy.android.monet.R;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Each provider's stand-in signs in its local user; the page then logs in on the app's server with
 * thirdLogin and takes the same success path as the e-mail login.
 */
@RunWith(RobolectricTestRunner.class)
public final class ThirdPartyLoginTest {

    @Before
    public void setUp() throws Exception {
        AccountSession.startServer();
    }

    @After
    public void tearDown() {
        AccountSession.stopServer();
    }

    /** Runs the provider's sign-in activity the page started and hands its answer back. */
    private static void answer(FragmentActivity activity, Class<? extends Activity> signIn) {
        // This takes the next intent started for a result, so each answer uses up exactly one
        // sign-in the page began. The class check fails fast if the page started another provider.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(signIn.getName(), started.intent.getComponent().getClassName());
        // setup runs the provider's activity through its lifecycle. Whatever result it set is read
        // from its shadow and delivered together with the original intent.
        Activity provider = Robolectric.buildActivity(signIn, started.intent).setup().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(provider).getResultCode(), shadowOf(provider).getResultIntent());
    }

    private static void assertLoggedInAs(FragmentActivity activity, String email) {
        // The login is stored asynchronously, so the wait comes before reading its email and
        // access token. The page closing to MainFragment is waited on after that.
        assertTrue(idleUntil(() -> storedLogin() != null));
        assertEquals(email, storedLogin().getEmail());
        assertNotNull(storedLogin().getAccess_token());
        assertTrue(idleUntil(() -> top(activity) instanceof MainFragment));
    }

    @Test
    public void googleSignInLogsInThroughThirdLogin() {
        FragmentActivity activity = loginPage();
        tap(activity, R.id.ivGoogle);
        answer(activity, SignInHubActivity.class);
        assertLoggedInAs(activity, "google-local-user@local.invalid");
    }

    @Test
    public void facebookLoginLogsInThroughThirdLoginAndACancelOnlyToasts() {
        FragmentActivity activity = loginPage();
        tap(activity, R.id.ivFacebook);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled result with an empty intent is handed back without ever running
        // FacebookActivity. The cancel toast is its only effect: no login is stored and the page
        // stays on top.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, new Intent());
        assertTrue(idleUntil(() -> lastToast().equals(string(R.string.ma_word_cancel))));
        assertNull(storedLogin());
        assertTrue(top(activity) instanceof LoginFragment);

        // The second tap starts a fresh sign-in, which answer takes as the next started intent,
        // since the cancelled one was already consumed.
        tap(activity, R.id.ivFacebook);
        answer(activity, FacebookActivity.class);
        assertLoggedInAs(activity, "facebook-local-user@local.invalid");
    }

    @Test
    public void twitterLoginLogsInThroughThirdLogin() {
        FragmentActivity activity = loginPage();
        // The test answers no started activity here; the tap alone has to lead to the stored
        // login.
        tap(activity, R.id.ivTwitter);
        assertLoggedInAs(activity, "twitter-local-user@twitter.local");
        // The closed login page keeps no button on this activity; the next login makes its own.
        assertTrue(idleUntil(() -> LoginRegistry.twitterLoginButton == null));
    }
}
