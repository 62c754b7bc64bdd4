/*
 * Checks that prompt history keeps only the newest 20 prompts and that the history dialog lists
 * them newest first, running the text-to-image screen's trim and the dialog's read against this
 * test's store.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.prompt.TrimHistoryAction;

import box.EntityBox;

import com.dy.android.monet.database.entity.HistoryPromptDBEntity;

import db.BoxStoreHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class HistoryStoreTest {

    @Test
    public void openingTheScreenKeepsTheNewest20PromptsAndTheDialogListsThemNewestFirst() throws Exception {
        // Points HistoryStore at this test's store before the box is used.
        HistoryStoreReset.reopen();
        HistoryStore historyStore = HistoryStore.instance.getValue();
        EntityBox<HistoryPromptDBEntity> box = historyStore.getBox();
        box.removeAll();
        // Worked example: prompts 0 to 24 are saved, then prompt 3 again becomes the newest.
        // Trimming to 20 keeps prompt 3, then 24 down to 6, and drops 0, 1, 2, 4 and 5.
        for (int i = 0; i < 25; i++) {
            save(box, "prompt " + i);
        }
        // Generating with an earlier prompt again replaces its row.
        save(box, "prompt 3");

        // The text-to-image screen's read: the newest rows, trimmed on the main thread.
        List<?> newest = (List<?>) BoxStoreHolder.INSTANCE.getStore().m(new FindCallable(historyStore));
        // The trim is posted to the main thread, so the looper is idled before the dialog reads.
        new QueryResultCallback(TrimHistoryAction.INSTANCE).onResult(newest, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The history dialog's read.
        List<List<HistoryPromptDBEntity>> found = new ArrayList<>();
        historyStore.findAll(rows -> {
            found.add(rows);
            return Unit.INSTANCE;
        });
        // Waits up to 250 rounds of 20 ms, about 5 s, for the callback; if it never comes,
        // found.get(0) throws.
        for (int i = 0; i < 250 && found.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<HistoryPromptDBEntity> rows = found.get(0);
        assertNotNull(rows);
        assertEquals(20, rows.size());
        assertEquals("prompt 3", rows.get(0).getContent());
        assertEquals("prompt 24", rows.get(1).getContent());
        assertEquals("prompt 6", rows.get(19).getContent());
    }

    private static void save(EntityBox<HistoryPromptDBEntity> box, String prompt) throws InterruptedException {
        // Rows are ordered by their creation time, so keep each a few milliseconds apart.
        Thread.sleep(3);
        HistoryPromptDBEntity entity = new HistoryPromptDBEntity();
        entity.setUnique(prompt);
        entity.setContent(prompt);
        box.put(entity);
    }
}
