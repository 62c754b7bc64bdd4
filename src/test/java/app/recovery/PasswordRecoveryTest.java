/*
 * Walks a full password reset on the stub server. An unknown email is refused, while the known one
 * leads to the captcha page. There a wrong code is refused and the right one leads to the reset
 * page, which refuses a short password. Afterwards the old password fails and the new one logs in.
 * The mailed code is read from StubServer.verifyCodeOf. enterCode and logIn wrap the steps the
 * pages need, and every wait goes through AccountSession.
 */
package app.recovery;

import static app.login.AccountSession.idleUntil;
import static app.login.AccountSession.lastToast;
import static app.login.AccountSession.loginPage;
import static app.login.AccountSession.storedLogin;
import static app.login.AccountSession.string;
import static app.login.AccountSession.tap;
import static app.login.AccountSession.top;
import static app.login.AccountSession.type;
import static app.login.AccountSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.login.AccountSession;
import app.login.LoginFragment;
import app.main.MainFragment;

import com.dy.android.monet.R;
import com.dy.android.monet.widget.CodeEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Forgot password, the code sent to the e-mail, the captcha page, the reset page, then a login
 * with the new password.
 */
@RunWith(RobolectricTestRunner.class)
public final class PasswordRecoveryTest {

    @Before
    public void setUp() throws Exception {
        AccountSession.startServer();
    }

    @After
    public void tearDown() {
        AccountSession.stopServer();
    }

    private static void enterCode(FragmentActivity activity, String code) {
        ((CodeEditView) view(activity, R.id.codeView)).editText.setText(code);
        AccountSession.idle();
    }

    private static void logIn(FragmentActivity activity, String password) {
        type(activity, R.id.etEmail, "cid@example.com");
        type(activity, R.id.etPassword, password);
        // The agreement is tapped only while unselected, because logIn runs twice on the same page
        // and a second tap would untick it.
        if (!view(activity, R.id.agreeCheck).isSelected()) {
            tap(activity, R.id.agreeCheck);
        }
        tap(activity, R.id.ivBgLogin);
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() {
        // The account starts with old-secret, registered with the same hashing as the app's
        // register page, so a login with it can be compared on the server.
        AccountSession.register("cid@example.com", "old-secret");
        FragmentActivity activity = loginPage();
        tap(activity, R.id.tvForgotPassword);
        assertTrue(top(activity) instanceof ForgetPasswordFragment);
        type(activity, R.id.etEmail, "nobody@example.com");
        tap(activity, R.id.ivBgContinue);
        assertTrue(idleUntil(() -> lastToast().equals("This email is not registered")));
        type(activity, R.id.etEmail, "cid@example.com");
        tap(activity, R.id.ivBgContinue);
        assertTrue(idleUntil(() -> top(activity) instanceof CaptchaFragment));
        assertTrue(((TextView) view(activity, R.id.tvTextContent)).getText().toString().contains("cid@example.com"));

        String code = StubServer.verifyCodeOf("cid@example.com");
        // The wrong code is six digits that surely differ from the real one: 111111 when the real
        // code is 000000, otherwise 000000.
        enterCode(activity, code.equals("000000") ? "111111" : "000000");
        tap(activity, R.id.ivBgContinue);
        assertTrue(idleUntil(() -> lastToast().equals("Incorrect verification code")));
        enterCode(activity, code);
        tap(activity, R.id.ivBgContinue);
        assertTrue(idleUntil(() -> top(activity) instanceof ResetPasswordFragment));

        type(activity, R.id.etPassword, "new1");
        tap(activity, R.id.ivBgContinue);
        // This toast is checked with no wait beyond tap's own idle, unlike the server's refusals,
        // which the test waits for.
        assertEquals(string(R.string.ma_password_at_least_six_characters), lastToast());
        type(activity, R.id.etPassword, "new-secret");
        tap(activity, R.id.ivBgContinue);
        // The successful reset returns to the captcha page; two closes then step back to the login
        // page.
        assertTrue(idleUntil(() -> top(activity) instanceof CaptchaFragment));
        tap(activity, R.id.ivClose);
        tap(activity, R.id.ivClose);
        assertTrue(top(activity) instanceof LoginFragment);

        logIn(activity, "old-secret");
        // The old password is now refused and nothing is stored. The new password logs in, and the
        // stored email is read after the page closes to MainFragment.
        assertTrue(idleUntil(() -> lastToast().equals("Incorrect email or password")));
        assertNull(storedLogin());
        logIn(activity, "new-secret");
        assertTrue(idleUntil(() -> top(activity) instanceof MainFragment));
        assertEquals("cid@example.com", storedLogin().getEmail());
    }
}
