/*
 * Robolectric tests of the register screen, reached from the login page's register link, run
 * against the account server that is started and stopped around each test. One test walks through
 * the form's checks in order, reading the toast each tap gives. The other registers an account,
 * tries the same email again, then logs in with the first password.
 */
package register.ui;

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

import app.login.AccountSession;
import app.login.LoginFragment;
import app.main.MainFragment;

import com.dy.android.monet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class RegisterFragmentTest {

    @Before
    public void setUp() throws Exception {
        AccountSession.startServer();
    }

    @After
    public void tearDown() {
        AccountSession.stopServer();
    }

    private static FragmentActivity registerPage() {
        FragmentActivity activity = loginPage();
        tap(activity, R.id.tvRegister);
        assertTrue(top(activity) instanceof RegisterFragment);
        return activity;
    }

    @Test
    public void registerRefusesEmptyFieldsAnUntickedAgreementAndAShortPassword() {
        FragmentActivity activity = registerPage();
        tap(activity, R.id.ivBgRegister);
        // Each tap shows the toast for the first check that fails, in this order: empty email,
        // then empty password, then unticked agreement.
        assertEquals(string(R.string.ma_please_enter_your_email_address), lastToast());
        type(activity, R.id.etEmail, "bob@example.com");
        tap(activity, R.id.ivBgRegister);
        assertEquals(string(R.string.ma_please_enter_your_password), lastToast());
        type(activity, R.id.etPassword, "abc");
        tap(activity, R.id.ivBgRegister);
        assertEquals(string(R.string.ma_please_input_complete), lastToast());
        tap(activity, R.id.cbAgree);
        tap(activity, R.id.ivBgRegister);
        // The password length is checked only once the agreement is ticked: "abc" has three
        // characters, under the minimum of six, so the screen stays.
        assertEquals(string(R.string.ma_password_at_least_six_characters), lastToast());
        assertTrue(top(activity) instanceof RegisterFragment);
    }

    @Test
    public void registeredAccountLogsInAndATakenEmailIsRefused() {
        FragmentActivity activity = registerPage();
        type(activity, R.id.etEmail, "bob@example.com");
        type(activity, R.id.etPassword, "secret1");
        tap(activity, R.id.cbAgree);
        tap(activity, R.id.ivBgRegister);
        // Success returns to the login fragment with a success toast once the server answers,
        // which is why this waits with idleUntil.
        assertTrue(idleUntil(() -> top(activity) instanceof LoginFragment));
        assertEquals(string(R.string.ma_register_success), lastToast());
        // Registering does not log in.
        assertNull(storedLogin());

        // Registers the same email again with another password; the refusal text comes from the
        // server, and the register screen stays open.
        tap(activity, R.id.tvRegister);
        type(activity, R.id.etEmail, "bob@example.com");
        type(activity, R.id.etPassword, "secret2");
        tap(activity, R.id.cbAgree);
        tap(activity, R.id.ivBgRegister);
        assertTrue(idleUntil(() -> lastToast().equals("This email is already registered")));
        assertTrue(top(activity) instanceof RegisterFragment);
        tap(activity, R.id.ivClose);

        type(activity, R.id.etEmail, "bob@example.com");
        type(activity, R.id.etPassword, "secret1");
        // The login page has its own agreement box and login button, agreeCheck and ivBgLogin,
        // which differ from the register page's ids.
        tap(activity, R.id.agreeCheck);
        tap(activity, R.id.ivBgLogin);
        assertTrue(idleUntil(() -> top(activity) instanceof MainFragment));
        // The login with the first password succeeds and stores that account's email.
        assertEquals("bob@example.com", storedLogin().getEmail());
    }
}
