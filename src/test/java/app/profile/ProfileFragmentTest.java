/*
 * Tests a logged-in user's profile page: the name, the two tabs, the gallery's paging with new
 * marks, the empty avatar tab and the preview of a gallery set. Each test registers an account
 * with ProfileSession.login, which stores it as the app's login. It may make pictures on the stub
 * server through the app's request layer, then opens home and taps the profile button. Pages and
 * rows are found by adapter position, waiting on the looper until they are bound. tearDown also
 * clears the whole store, so watch times and logins never carry into the next test.
 */
package app.profile;

import static app.login.AccountSession.idleUntil;
import static app.login.AccountSession.top;
import static app.profile.ProfileSession.idle;
import static app.profile.ProfileSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.avatar.step.AvatarToImageFragment;
import app.login.AccountSession;
import app.main.MainFragment;

import cc.shinichi.library.ImagePreview;

import com.dy.android.monet.R;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.widget.refresh.CommonRefreshFooter;
import com.dy.android.monet.widget.refresh.CommonRefreshHeader;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import http.HttpClient;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public final class ProfileFragmentTest {

    @Before
    public void setUp() throws Exception {
        AccountSession.startServer();
    }

    @After
    public void tearDown() {
        // ProfileSession.stopServer undoes AccountSession.startServer and then clears the whole
        // store, since this class also writes LAST_GALLERY_WATCH_TIME.
        ProfileSession.stopServer();
    }

    /** Pictures made on the stub server, one set each; returns the time after the last. */
    private static long makePictures(int count) throws InterruptedException {
        // Each call waits for its answer, and the 2 ms pause spaces consecutive calls apart. The
        // returned time is read after the last call returns, so it falls after every set this loop
        // made.
        for (int i = 0; i < count; i++) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("prompt", "picture " + i);
            params.put("style_id", 201);
            AccountSession.call(HttpClient.postForm("/monet/monetserv/aigc/textToImg").addAll(params), String.class);
            Thread.sleep(2);
        }
        return System.currentTimeMillis();
    }

    private static RecyclerView page(FragmentActivity activity, int index) {
        // ViewPager2 keeps its pages in a RecyclerView, its first child. A page exists only once
        // bound, so the view holder at that index is waited on before its rvRefresh list is read.
        ViewPager2 pager = top(activity).requireView().findViewById(R.id.vpContent);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        idleUntil(() -> pages.findViewHolderForAdapterPosition(index) != null);
        View page = pages.findViewHolderForAdapterPosition(index).itemView;
        return page.findViewById(R.id.rvRefresh);
    }

    /** The row's "new" mark, with the row scrolled into view. */
    private static int newMark(RecyclerView list, int position) {
        // Rows are bound only near the visible area, so the row is scrolled to and waited on
        // before its ivNew visibility is read.
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivNew).getVisibility();
    }

    private static boolean flag(SmartRefreshLayout layout, String name) throws Exception {
        // The switch is read from a field SmartRefreshLayout declares, by reflection. If the
        // field's name changes, getDeclaredField throws NoSuchFieldException.
        Field field = SmartRefreshLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getBoolean(layout);
    }

    @Test
    public void profileShowsTheLoginAndPagesTheGalleryWithNewMarks() throws Exception {
        // seen is taken after the first 5 sets, and the next 20 come later. Storing seen as the
        // watch time before home opens leaves those 20 newer than it and the first 5 older.
        LoginEntity login = ProfileSession.login("gallery@example.com");
        long seen = makePictures(5);
        makePictures(20);
        KeyValueStore.putLong(seen, "LAST_GALLERY_WATCH_TIME");
        FragmentActivity activity = AccountSession.home();

        tap(activity, R.id.ivProfile);
        assertTrue(top(activity) instanceof ProfileFragment);
        View view = top(activity).requireView();
        assertEquals(login.getLoginname(), ((TextView) view.findViewById(R.id.tvName)).getText().toString());
        TabLayout tabs = view.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("My Gallery", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTabName)).getText());
        assertEquals("My AI Avatar", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tvTabName)).getText());

        // First page: 20 of 25 sets, the 20 made after the stored watch time marked new.
        RecyclerView gallery = page(activity, 0);
        assertTrue(idleUntil(() -> gallery.getAdapter().getItemCount() == 20));
        assertEquals(View.VISIBLE, newMark(gallery, 0));
        assertEquals(View.VISIBLE, newMark(gallery, 19));
        // Showing the first page moves the stored watch time past seen, which is why the later
        // refresh finds nothing new.
        assertTrue(KeyValueStore.getLong("LAST_GALLERY_WATCH_TIME") > seen);

        // Load more brings page 2, whose sets are older than the watch time.
        SmartRefreshLayout refresh = (SmartRefreshLayout) gallery.getParent();
        // The footer's animation is checked right after autoLoadMore, before any idle, because the
        // wait below needs it stopped once page 2 is in.
        assertTrue(flag(refresh, "mEnableLoadMore"));
        // The footer's loading animation plays while the page loads and stops when it is in.
        SVGAImageView footer = ((CommonRefreshFooter) refresh.getRefreshFooter()).loadingView;
        refresh.autoLoadMore();
        assertTrue(footer.isAnimating());
        assertTrue(idleUntil(() -> gallery.getAdapter().getItemCount() == 25 && !footer.isAnimating()));
        // 25 is the 20 rows of page 1 plus the 5 older sets; position 24 is one of those five,
        // made before seen, so its mark stays invisible.
        assertEquals(View.INVISIBLE, newMark(gallery, 24));
        // Pull to refresh starts again at page 1; what was shown is no longer new.
        assertTrue(flag(refresh, "mEnableRefresh"));
        SVGAImageView header = ((CommonRefreshHeader) refresh.getRefreshHeader()).loadingView;
        // The layout must settle back to RefreshState.None after the load-more before the refresh
        // starts, so the header animation checked next belongs to the refresh.
        assertTrue(idleUntil(() -> refresh.getState() == RefreshState.None));
        refresh.autoRefresh();
        assertTrue(header.isAnimating());
        // The refresh replaces the list with page 1's 20 rows again. Position 0 is invisible now
        // because the watch time moved past it when page 1 was first shown.
        assertTrue(idleUntil(() -> gallery.getAdapter().getItemCount() == 20 && !header.isAnimating()));
        assertEquals(View.INVISIBLE, newMark(gallery, 0));

        // Back returns home.
        tap(activity, R.id.ivBack);
        assertTrue(top(activity) instanceof MainFragment);
    }

    @Test
    public void emptyAvatarTabOffersAvatarCreation() throws Exception {
        // A fresh account with no pictures, so the avatar tab's list holds a single row, the
        // invitation.
        ProfileSession.login("empty@example.com");
        FragmentActivity activity = AccountSession.home();
        tap(activity, R.id.ivProfile);
        TabLayout tabs = top(activity).requireView().findViewById(R.id.tabLayout);
        // selectTab drives the pager; idling lets the page change settle before the current item
        // is read.
        tabs.selectTab(tabs.getTabAt(1));
        idle();
        ViewPager2 pager = top(activity).requireView().findViewById(R.id.vpContent);
        assertEquals(1, pager.getCurrentItem());

        RecyclerView avatars = page(activity, 1);
        // The single child has to contain ivBgGo, which tells the invitation row apart from an
        // avatar row.
        assertTrue(idleUntil(() -> avatars.getAdapter().getItemCount() == 1
                && avatars.getChildCount() == 1 && avatars.getChildAt(0).findViewById(R.id.ivBgGo) != null));
        // The invitation spans both columns of the grid.
        assertEquals(avatars.getWidth() - avatars.getPaddingLeft() - avatars.getPaddingRight(), avatars.getChildAt(0).getWidth());
        // The profile's view is captured before the tap, so the test can later check that it left
        // the window.
        View profileView = top(activity).requireView();
        avatars.getChildAt(0).findViewById(R.id.ivBgGo).performClick();
        idle();
        assertTrue(idleUntil(() -> top(activity) instanceof AvatarToImageFragment));
        // The profile gives way: its view leaves the window, and the hidden home and the wizard stay.
        ViewGroup container = activity.findViewById(R.id.flContainerView);
        assertTrue(idleUntil(() -> !profileView.isAttachedToWindow() && container.getChildCount() == 2));
        // The activity's rule takes two presses.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // After the two presses the container is back to one child, the home view, with
        // MainFragment on top.
        assertTrue(idleUntil(() -> top(activity) instanceof MainFragment && container.getChildCount() == 1));
    }

    @Test
    public void tappingASetOpensItsPreview() throws Exception {
        ProfileSession.login("preview@example.com");
        makePictures(1);
        FragmentActivity activity = AccountSession.home();
        tap(activity, R.id.ivProfile);

        RecyclerView gallery = page(activity, 0);
        // One picture, not the empty list's invitation.
        assertTrue(idleUntil(() -> gallery.getAdapter().getItemCount() == 1 && gallery.getChildCount() == 1
                && gallery.getChildAt(0).findViewById(R.id.ivBgGo) == null));
        // The click starts ImageViewerActivity, checked by class name on the activity's shadow.
        // ImagePreview's instance then holds one image, the single set made above.
        gallery.getChildAt(0).performClick();
        idle();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.imagepreview.ImageViewerActivity", preview.getComponent().getClassName());
        assertEquals(1, ImagePreview.getInstance().imageList.size());
    }
}
