/*
 * Robolectric tests that drive the recharge screen through its views and check what a purchase
 * leads to. Each test logs in an account on the test server and opens the screen, either from the
 * home screen's recharge button or through RechargeFragment.Launcher. It then waits for the plans
 * to load, picks one and taps subscribe. The static flag BillingClientImpl.paidForTests sets the
 * expected outcome: with it false the tests expect -1 and a cancel toast, and with it true they
 * expect 1 and an authorized account.
 */
package recharge.ui;

import static app.login.AccountSession.idleUntil;
import static app.login.AccountSession.lastToast;
import static app.login.AccountSession.top;
import static app.profile.ProfileSession.idle;
import static app.profile.ProfileSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.login.AccountSession;
import app.main.MainFragment;
import app.profile.ProfileSession;

import com.android.billingclient.api.BillingClientImpl;
import com.dy.android.monet.R;
import com.dy.android.monet.global.EventPayResult;
import com.dy.android.monet.login.entity.LoginEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.KeyValueStore;

import web.WebFragment;

@RunWith(RobolectricTestRunner.class)
public final class RechargeFragmentTest {
    /**
     * Holds the result of every EventPayResult posted, in the order they arrive. JUnit builds a
     * new test instance for each test method, so each test starts with an empty list, which it
     * polls through idleUntil.
     */
    private final List<Integer> payResults = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AccountSession.startServer();
        // observeForever needs no lifecycle owner, so a result is caught whichever fragment is on
        // top when billing answers.
        LiveEventBus.get(EventPayResult.class).observeForever(event -> payResults.add(event.getResult()));
    }

    @After
    public void tearDown() {
        // The flag is static, so without this reset a paid test would leave later tests in the
        // same process paying too.
        BillingClientImpl.paidForTests = false;
        ProfileSession.stopServer();
    }

    private static RecyclerView list(FragmentActivity activity, int id) {
        // Looks the id up in the view of whichever fragment top returns at that moment;
        // requireView throws if that fragment has no view yet.
        RecyclerView list = top(activity).requireView().findViewById(id);
        return list;
    }

    /** Home, then its recharge button, with the plans loaded. */
    private static FragmentActivity openFromHome() {
        FragmentActivity activity = AccountSession.home();
        tap(activity, R.id.ivRecharge);
        assertTrue(top(activity) instanceof RechargeFragment);
        // The plans arrive asynchronously, so this idles until the plan list has laid out two
        // rows; getChildCount counts attached rows, not adapter items.
        assertTrue(idleUntil(() -> list(activity, R.id.rvRecharge).getChildCount() == 2));
        return activity;
    }

    @Test
    public void unpaidPurchaseIsRefused() {
        ProfileSession.login("unpaid@example.com");
        FragmentActivity activity = openFromHome();
        RecyclerView explain = list(activity, R.id.rvExplain);
        assertEquals(4, explain.getAdapter().getItemCount());
        assertEquals("Unlimited", ((TextView) explain.getChildAt(0).findViewById(R.id.tvExplainTitle)).getText());
        RecyclerView plans = list(activity, R.id.rvRecharge);
        assertEquals("Monet Pro weekly", ((TextView) plans.getChildAt(0).findViewById(R.id.tvPlanExplain)).getText());

        // Without a plan there is nothing to buy.
        tap(activity, R.id.ivBgSubscribe);
        assertEquals("This item can't be purchased now", lastToast());

        // Clicking the second row marks the subscribe button selected and stores that plan,
        // monet_pro_year, in selectedRecharge.
        plans.getChildAt(1).performClick();
        idle();
        assertTrue(top(activity).requireView().findViewById(R.id.ivBgSubscribe).isSelected());
        assertEquals("monet_pro_year", ((RechargeFragment) top(activity)).selectedRecharge.getProduct_id());

        tap(activity, R.id.ivBgSubscribe);
        // A canceled purchase posts -1; the asserts after it check that no 1 followed and that the
        // server never marked the account as paid.
        assertTrue(idleUntil(() -> payResults.contains(-1)));
        assertEquals("Payment canceled", lastToast());
        assertFalse(payResults.contains(1));
        assertFalse(ProfileSession.authorized());
    }

    @Test
    public void paidSubscriptionIsVerifiedAndGrantsPictures() {
        ProfileSession.login("paid@example.com");
        FragmentActivity activity = openFromHome();
        // The flag is set only after the screen is open and before subscribe is tapped, so it
        // governs the purchase alone.
        BillingClientImpl.paidForTests = true;

        list(activity, R.id.rvRecharge).getChildAt(0).performClick();
        idle();
        tap(activity, R.id.ivBgSubscribe);
        assertTrue(idleUntil(() -> payResults.contains(1)));
        assertTrue(ProfileSession.authorized());
        // The home screen fetches the profile again, whose subscription reaches the stored login.
        assertTrue(idleUntil(() -> "monet_pro_week".equals(
                KeyValueStore.getObject("LOGIN_INFO", LoginEntity.class).getSub_name())));
        // Bought from home, the recharge screen stays.
        assertTrue(top(activity) instanceof RechargeFragment);
    }

    @Test
    public void paidPackFromAvatarClosesTheScreen() {
        ProfileSession.login("avatar@example.com");
        FragmentActivity activity = AccountSession.home();
        // Opened with argument 1 from the home fragment, the screen lists the avatar pack first
        // and closes back to MainFragment after payment, unlike the home path.
        RechargeFragment.Launcher.show((MainFragment) top(activity), 1);
        idle();
        assertTrue(top(activity) instanceof RechargeFragment);
        RecyclerView plans = list(activity, R.id.rvRecharge);
        assertTrue(idleUntil(() -> plans.getChildCount() == 2));
        assertEquals("AI Avatar pack", ((TextView) plans.getChildAt(0).findViewById(R.id.tvPlanExplain)).getText());
        BillingClientImpl.paidForTests = true;

        plans.getChildAt(0).performClick();
        idle();
        tap(activity, R.id.ivBgSubscribe);
        assertTrue(idleUntil(() -> payResults.contains(1)));
        assertTrue(ProfileSession.authorized());
        assertTrue(idleUntil(() -> top(activity) instanceof MainFragment));
    }

    @Test
    public void linksOpenTheirPagesAndCloseLeaves() {
        ProfileSession.login("links@example.com");
        FragmentActivity activity = openFromHome();

        tap(activity, R.id.tvTextTerms);
        assertTrue(top(activity) instanceof WebFragment);
        // Each link opens WebFragment with a url argument; pop and idle must run before the next
        // tap so the recharge view is on top again.
        assertTrue(top(activity).requireArguments().getString("url").endsWith("/terms.html"));
        ((WebFragment) top(activity)).pop();
        idle();
        tap(activity, R.id.tvTextPolicy);
        assertTrue(top(activity).requireArguments().getString("url").endsWith("/privacy.html"));
        ((WebFragment) top(activity)).pop();
        idle();

        tap(activity, R.id.ivClose);
        assertTrue(top(activity) instanceof MainFragment);
    }
}
