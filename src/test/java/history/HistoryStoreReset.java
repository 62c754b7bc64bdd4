package history;

import java.lang.reflect.Field;

import kotlin.LazyKt;

/**
 * Robolectric builds a new Application, and with it a new store, for every test, while the one
 * HistoryStore of the test JVM keeps the box of the first: this points it at the current store.
 */
public final class HistoryStoreReset {
    private HistoryStoreReset() {
    }

    public static void reopen() throws Exception {
        Field box = HistoryStore.class.getField("historyBox");
        box.setAccessible(true);
        box.set(HistoryStore.instance.getValue(), LazyKt.lazy(HistoryStore.BoxProvider.instance));
    }
}
