/*
 * Checks that a stored avatar set opens in the full-screen image viewer. The test creates the set
 * on the stub server, then reaches it from home through the profile screen's second tab and taps
 * its only row. It checks the intent the tap starts and the image list that `ImagePreview` holds.
 * It then starts the viewer from that intent while the IO pool is held busy, so the first page's
 * progress bar can be seen. After the pool is released, it checks both pages' drawn images and the
 * close button.
 */
package app.imagepreview;

import static app.imageupload.ImageGenSession.home;
import static app.imageupload.ImageGenSession.idle;
import static app.imageupload.ImageGenSession.idleUntil;
import static app.login.AccountSession.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.imageupload.ImageGenSession;
import app.login.AccountSession;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView;

import com.blankj.utilcode.util.ThreadUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import http.HttpClient;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode lets the downloaded images decode into real drawables, which the final
 * asserts read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ImageViewerActivityTest {
    @Before
    public void setUp() throws Exception {
        // The server starts first, because `login` posts its registration to that server and
        // stores the answer as the app's login.
        AccountSession.startServer();
        ImageGenSession.login("viewer@example.com");
    }

    @After
    public void tearDown() {
        // Also sets the billing flag back to unpaid before the server stops.
        ImageGenSession.stopServer();
    }

    @Test
    public void anAvatarSetOpensFullScreenWithProgressAndCloses() {
        // `LinkedHashMap` keeps the request fields in the order they are put.
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("image_dir_uri", "set1");
        request.put("gender", 2);
        request.put("styles", Arrays.asList(101, 102));
        AtomicReference<Object> made = new AtomicReference<>();
        // The set is created directly through the app's request layer, so the profile list already
        // has it when the screen loads.
        HttpClient.postJson("/monet/monetserv/aigc/avatar").addAll(request).toObservable(String.class).subscribe(made::set);
        // Passes once any answer has been set, after the main looper and its clock have run;
        // `idleUntil` gives up after 30 seconds.
        assertTrue(idleUntil(() -> made.get() != null));
        MainActivity activity = home();
        top(activity).requireView().findViewById(R.id.ivProfile).performClick();
        idle();
        TabLayout tabs = top(activity).requireView().findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));
        idle();
        // `ViewPager2` keeps its pages in an inner `RecyclerView`, its first child, so the tab's
        // page is found by adapter position.
        RecyclerView pages = (RecyclerView) ((ViewPager2) top(activity).requireView().findViewById(R.id.vpContent)).getChildAt(0);
        assertTrue(idleUntil(() -> pages.findViewHolderForAdapterPosition(1) != null));
        RecyclerView sets = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rvRefresh);
        // One set, not the empty list's invitation.
        assertTrue(idleUntil(() -> sets.getChildCount() == 1 && sets.getChildAt(0).findViewById(R.id.ivBgGo) == null));

        // Robolectric records the started activity instead of running it, and
        // `getNextStartedActivity` hands back that intent.
        sets.getChildAt(0).performClick();
        idle();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), preview.getComponent().getClassName());
        // All the set's images, one per style.
        assertEquals(2, ImagePreview.getInstance().imageList.size());
        assertTrue(ImagePreview.getInstance().imageList.get(0).contains("/monet/files/solid/"));
        // The download waits behind busy IO threads, so the progress shows until they are let go.
        ThreadPoolExecutor io = (ThreadPoolExecutor) ThreadUtils.getIoPool();
        CountDownLatch release = new CountDownLatch(1);
        // One blocking task is queued per thread the pool may grow to, so a download handed to the
        // pool cannot run until the latch opens.
        for (int i = 0; i < io.getMaximumPoolSize(); i++) {
            io.execute(() -> {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the pool thread can still see it was
                    // interrupted.
                    Thread.currentThread().interrupt();
                }
            });
        }
        // `setup` runs the viewer through create, start and resume with the recorded intent, as a
        // real launch would.
        ActivityController<ImageViewerActivity> controller = Robolectric.buildActivity(ImageViewerActivity.class, preview).setup();
        ImageViewerActivity viewer = controller.get();
        ViewPager2 pager = viewer.findViewById(R.id.vpImages);
        RecyclerView images = (RecyclerView) pager.getChildAt(0);
        assertTrue(idleUntil(() -> images.findViewHolderForAdapterPosition(0) != null));
        View first = images.findViewHolderForAdapterPosition(0).itemView;
        ProgressBar progress = first.findViewById(R.id.progressBar);
        SubsamplingScaleImageView image = first.findViewById(R.id.imageStatic);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // A single count-down frees every blocked task at once.
        release.countDown();

        // The progress bar hides once the first image's load has finished.
        assertTrue(idleUntil(() -> progress.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        // A swipe brings the set's second image, downloaded and drawn on its own page.
        pager.beginFakeDrag();
        // A drag leftward by 70% of the width passes the page midpoint, so the pager settles on
        // the next page.
        pager.fakeDragBy(-0.7f * pager.getWidth());
        pager.endFakeDrag();
        assertTrue(idleUntil(() -> pager.getCurrentItem() == 1 && images.findViewHolderForAdapterPosition(1) != null));
        View second = images.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(idleUntil(() -> second.findViewById(R.id.progressBar).getVisibility() == View.GONE));
        assertNotNull(((SubsamplingScaleImageView) second.findViewById(R.id.imageStatic)).getDrawable());
        viewer.findViewById(R.id.ivClose).performClick();
        // Finishing is visible right after the click; no looper idle is needed.
        assertTrue(viewer.isFinishing());
    }
}
