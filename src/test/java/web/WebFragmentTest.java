/*
 * Robolectric tests of the web page screen that the terms and privacy links open from the login
 * and register pages. tapLink finds a ClickableSpan by the text it covers and clicks it. page
 * reaches Robolectric's shadow of the WebView that the fragment's agentWeb created, and the tests
 * check the loads, headers and history it records.
 */
package web;

import static app.login.AccountSession.loginPage;
import static app.login.AccountSession.string;
import static app.login.AccountSession.tap;
import static app.login.AccountSession.top;
import static app.login.AccountSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.login.AccountSession;
import app.login.LoginFragment;

import com.dy.android.monet.R;

import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import register.ui.RegisterFragment;

import server.StubServer;

/**
 * The protocol line's links and the web page they open, loaded from the page the stub server
 * serves at the URL the setting gives.
 */
@RunWith(RobolectricTestRunner.class)
public final class WebFragmentTest {

    @Before
    public void setUp() throws Exception {
        AccountSession.startServer();
        // WebUrls reads its setting once per process: serve the pages where it looks.
        int port = URI.create(WebUrls.BASE_URL).getPort();
        // start(0) returns the port the server listens on. When that differs from BASE_URL's port,
        // say 8080, the server is restarted on 8080 and monet.baseUrl is set to match.
        if (port != StubServer.start(0)) {
            StubServer.stop();
            System.setProperty("monet.baseUrl", "http://127.0.0.1:" + StubServer.start(port));
        }
    }

    @After
    public void tearDown() {
        AccountSession.stopServer();
    }

    /** Taps the link of the protocol line that reads that text. */
    private static void tapLink(FragmentActivity activity, String link) {
        TextView protocol = (TextView) view(activity, R.id.tvProtocol);
        Spanned text = (Spanned) protocol.getText();
        // Compares the text each span covers with the link and clicks the first match, then idles
        // so the fragment change completes. If nothing matches, the test fails with the whole line
        // in the message.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(link)) {
                span.onClick(protocol);
                AccountSession.idle();
                return;
            }
        }
        throw new AssertionError("no link " + link + " in " + text);
    }

    private static ShadowWebView page(FragmentActivity activity) {
        // The shadow records the last loaded URL, its extra headers and the history that the
        // asserts read.
        return shadowOf(((WebFragment) top(activity)).webHolder.agentWeb.getWebCreator());
    }

    private static String title(FragmentActivity activity) {
        return ((TextView) view(activity, R.id.tvTitle)).getText().toString();
    }

    /** Both links of the protocol line open their page, and the page's back button closes it. */
    private static void checkProtocolLinks(FragmentActivity activity, Class<?> linkPage) {
        // Each pair is a link's text and the URL its page must load; the page's title bar must
        // show that same text.
        String[][] links = {{string(R.string.ma_terms_of_use), WebUrls.getTermsUrl()},
            {string(R.string.ma_privacy_policy), WebUrls.getPrivacyUrl()}};
        for (String[] link : links) {
            tapLink(activity, link[0]);
            assertTrue(top(activity) instanceof WebFragment);
            assertEquals(link[0], title(activity));
            assertEquals(link[1], page(activity).getLastLoadedUrl());
            tap(activity, R.id.llLeft);
            // isInstance lets the caller name the fragment that the back button must return to.
            assertTrue(linkPage.isInstance(top(activity)));
        }
    }

    @Test
    public void protocolLinksOfLoginAndRegisterOpenTermsAndPrivacy() {
        FragmentActivity activity = loginPage();
        checkProtocolLinks(activity, LoginFragment.class);
        // The register page's protocol line gets the same checks, with back returning to
        // RegisterFragment.
        tap(activity, R.id.tvRegister);
        checkProtocolLinks(activity, RegisterFragment.class);
    }

    @Test
    public void webPageLoadsWhatTheServerServesAndTakesThePageTitleWhenGivenNone() throws Exception {
        FragmentActivity activity = loginPage();
        tapLink(activity, string(R.string.ma_privacy_policy));
        ShadowWebView privacy = page(activity);
        assertEquals("android", privacy.getLastAdditionalHttpHeaders().get("device"));
        // Fetching the loaded URL directly checks that the server really serves the privacy page
        // there; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(privacy.getLastLoadedUrl()).build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("<title>Privacy Policy</title>"));
        }
        // With a page in its history, one back press goes back to the page before.
        privacy.pushEntryToHistory(WebUrls.getPrivacyUrl());
        // With two history entries the shadow can go back, so the back press calls goBack once
        // rather than leaving the fragment, and the URL returns to the privacy entry.
        privacy.pushEntryToHistory(WebUrls.getTermsUrl());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AccountSession.idle();
        assertTrue(top(activity) instanceof WebFragment);
        assertEquals(1, privacy.getGoBackInvocations());
        assertEquals(WebUrls.getPrivacyUrl(), ((WebFragment) top(activity)).webHolder.agentWeb.getWebCreator().getUrl());
        tap(activity, R.id.llLeft);

        // Opened with no title, the bar takes the page's.
        WebFragment guidelines = new WebFragment();
        Bundle args = new Bundle();
        args.putString("url", WebUrls.BASE_URL + "/guidelines.html");
        args.putBoolean("isShowTitle", true);
        // The fragment is built by hand with isShowTitle true but no title argument, then started
        // on top of the login fragment.
        guidelines.setArguments(args);
        ((LoginFragment) top(activity)).start(guidelines);
        AccountSession.idle();
        assertEquals("", title(activity));
        WebView webView = guidelines.webHolder.agentWeb.getWebCreator();
        // No page really loads here, so the chrome client's title callback is called by hand, as a
        // real load would call it.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Community Guidelines");
        assertEquals("Community Guidelines", title(activity));
    }
}
