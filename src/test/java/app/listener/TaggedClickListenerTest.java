/*
 * Tests one click path: a `TaggedClickListener` built with tag 2, a `StateView` and a retry view.
 * A single click on the retry view must hide that view and call the `StateView`'s retry listener
 * exactly once.
 */
package app.listener;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.github.nukc.stateview.StateView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class TaggedClickListenerTest {
    @Test
    public void retryClickHidesTheRetryViewAndRetries() {
        Context context = RuntimeEnvironment.getApplication();
        StateView stateView = new StateView(context);
        View retryView = new View(context);
        AtomicInteger retries = new AtomicInteger();
        // The counter records how many times the `StateView`'s retry listener is called.
        stateView.setOnRetryClickListener(retries::incrementAndGet);
        retryView.setOnClickListener(new TaggedClickListener(2, stateView, retryView));

        retryView.performClick();

        assertEquals(View.GONE, retryView.getVisibility());
        assertEquals(1, retries.get());
    }
}
