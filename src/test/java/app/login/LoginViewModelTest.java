/*
 * Tests LoginViewModel by itself, without the login page. The account is registered with a raw
 * OkHttp call to the stub server. login is then called with a wrong password, and the test watches
 * loginResult and the toasts. The server's URL goes into the monet.baseUrl property before each
 * test and is cleared after.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.dy.android.monet.login.entity.LoginEntity;
import com.libgoogle.login.entity.LoginResultEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public final class LoginViewModelTest {
    private String baseUrl;

    @Before
    public void startServer() throws Exception {
        // StubServer.start returns the port it listens on; the URL is kept for the direct register
        // call and also set as the app's base URL.
        baseUrl = "http://127.0.0.1:" + StubServer.start(0);
        System.setProperty("monet.baseUrl", baseUrl);
    }

    @After
    public void stopServer() {
        StubServer.stop();
        System.clearProperty("monet.baseUrl");
    }

    @Test
    public void wrongPasswordBringsTheServersMessageToTheCallback() throws Exception {
        FormBody account = new FormBody.Builder().add("email", "ann@example.com").add("pass", "digest-of-right").build();
        try (Response response = new OkHttpClient().newCall(
                new Request.Builder().url(baseUrl + "/monet/loginserv/user/register").post(account).build()).execute()) {
            // A body opening with code 0 is taken as a registered account; the pass is sent
            // exactly as given here, with no hashing.
            assertTrue(response.body().string().startsWith("{\"code\":0"));
        }
        // A bare ComponentActivity, set up through its lifecycle, is what login receives as its
        // owner.
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LoginViewModel viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());
        List<LoginEntity> results = new ArrayList<>();
        // Every value loginResult emits lands in the list, so the size check below counts
        // emissions.
        viewModel.loginResult.observeForever((Observer<LoginEntity>) results::add);

        // The entity carries the registered email and the word wrong where the login's password
        // goes, so the server has to refuse it.
        viewModel.login(owner, "email",
            new LoginResultEntity(0, "", 3, null, null, null, null, "ann@example.com", null, null, "wrong", 888, null));

        // At most 250 rounds of 20 ms, about five seconds: the sleep lets the request progress and
        // idle runs what it posted to the main looper.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        // A refusal arrives as exactly one null result, with the server's message shown as a
        // toast; the shown text is the assertion message, so a failure prints it.
        assertNull(results.get(0));
        String shown = AccountSession.lastToast();
        assertTrue(shown, shown.contains("Incorrect email or password"));
    }
}
