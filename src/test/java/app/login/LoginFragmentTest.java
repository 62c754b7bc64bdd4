/*
 * Drives the login page through its UI against the stub server, on Robolectric's main looper. Each
 * test reaches the page through AccountSession's path from the launcher to home. It acts with tap
 * and type, then checks the fragment on top, the last toast, the stored login and, for a
 * successful login, the login-success events.
 */
package app.login;

import static app.login.AccountSession.home;
import static app.login.AccountSession.idleUntil;
import static app.login.AccountSession.lastToast;
import static app.login.AccountSession.loginPage;
import static app.login.AccountSession.storedLogin;
import static app.login.AccountSession.string;
import static app.login.AccountSession.tap;
import static app.login.AccountSession.top;
import static app.login.AccountSession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.main.MainFragment;

import com.dy.android.monet.R;
import com.dy.android.monet.global.EventLoginSuccess;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class LoginFragmentTest {

    /**
     * startServer sets the monet.baseUrl property and puts null under LOGIN_INFO before anything
     * launches, so each test starts with no stored login.
     */
    @Before
    public void setUp() throws Exception {
        AccountSession.startServer();
    }

    @After
    public void tearDown() {
        // Besides stopping the server, this closes the activity the test launched, so no page of
        // one test is still on top in the next.
        AccountSession.stopServer();
    }

    @Test
    public void profileAndRechargeButtonsOpenLoginWhileLoggedOut() {
        FragmentActivity activity = home();
        // With nobody logged in, the profile and recharge buttons both lead to the login page. The
        // close in between is needed because tap looks the id up on the fragment on top, so
        // ivRecharge is only found once MainFragment is back.
        tap(activity, R.id.ivProfile);
        assertTrue(top(activity) instanceof LoginFragment);
        tap(activity, R.id.ivClose);
        assertTrue(top(activity) instanceof MainFragment);
        tap(activity, R.id.ivRecharge);
        assertTrue(top(activity) instanceof LoginFragment);
    }

    @Test
    public void emailLoginRefusesEmptyFieldsAndAnUntickedAgreement() {
        FragmentActivity activity = loginPage();
        // The checks run in order: an empty email is refused first, then an empty password, then
        // the unticked agreement, each with its own toast.
        tap(activity, R.id.ivBgLogin);
        assertEquals(string(R.string.ma_please_enter_your_email_address), lastToast());
        type(activity, R.id.etEmail, "ann@example.com");
        tap(activity, R.id.ivBgLogin);
        assertEquals(string(R.string.ma_please_enter_your_password), lastToast());
        type(activity, R.id.etPassword, "secret1");
        // Once both fields hold text the login button turns selected, yet without the agreement
        // the tap still only toasts, the page stays, and nothing is stored.
        assertTrue(AccountSession.view(activity, R.id.ivBgLogin).isSelected());
        tap(activity, R.id.ivBgLogin);
        assertEquals(string(R.string.ma_please_input_complete), lastToast());
        assertTrue(top(activity) instanceof LoginFragment);
        assertNull(storedLogin());
    }

    @Test
    public void emailLoginShowsTheServersRefusalThenLogsIn() {
        // The account exists on the server before the page opens, with the password hashed as
        // register does it, so the page's later login with secret1 can match it.
        AccountSession.register("ann@example.com", "secret1");
        List<EventLoginSuccess> events = new ArrayList<>();
        FragmentActivity activity = loginPage();
        // The observer collects every login-success event, so the count of one below shows that
        // the refused try posted none.
        LiveEventBus.get(EventLoginSuccess.class).observeForever(events::add);
        type(activity, R.id.etEmail, "ann@example.com");
        type(activity, R.id.etPassword, "wrong-one");
        // Here the agreement is ticked, so the tap reaches the server, and its refusal text is
        // what the toast must show.
        tap(activity, R.id.agreeCheck);
        tap(activity, R.id.ivBgLogin);
        assertTrue(idleUntil(() -> lastToast().equals("Incorrect email or password")));
        assertTrue(top(activity) instanceof LoginFragment);
        assertNull(storedLogin());

        type(activity, R.id.etPassword, "secret1");
        tap(activity, R.id.ivBgLogin);
        // The login is stored asynchronously, so the test waits on the store before reading its
        // email, and only then on the page closing to MainFragment.
        assertTrue(idleUntil(() -> storedLogin() != null));
        assertEquals("ann@example.com", storedLogin().getEmail());
        assertEquals(1, events.size());
        assertTrue(idleUntil(() -> top(activity) instanceof MainFragment));
    }
}
