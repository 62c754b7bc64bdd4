/*
 * Runs the same read pipeline as FindCallable, with two differences: entities are ordered by
 * timestamp ascending, and the caller's timeoutMs goes to QueryTask instead of a fixed 20. The
 * query is built from HistoryStore's box and run through the store with a retry loop whose count
 * comes from the query. The query is closed on every path, and any throwable leaves call()
 * unchanged through sneakyThrow.
 */
package history;

import com.dy.android.monet.database.entity.HistoryPromptDBEntityInfo;

import kotlin.io.CloseableKt;

import box.EntityBox;

import task.QueryTask;

import io.objectbox.BoxStore;
import io.objectbox.exception.DbException;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;
import java.util.concurrent.Callable;

public final class TimedFindCallable implements Callable {
    public final HistoryStore owner;
    public final long timeoutMs;

    public TimedFindCallable(HistoryStore owner, long timeoutMs) {
        this.owner = owner;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object call() {
        try {
            long timeoutMs = this.timeoutMs;
            HistoryStore owner = this.owner;
            EntityBox box = (EntityBox) owner.historyBox.getValue();
            BoxStore boxStore;
            QueryBuilder builder = new QueryBuilder<>(box, (boxStore = box.store).b, (String) boxStore.c.get(box.entityClass));
            // Ordering with no flags sorts ascending, so the oldest entries come first.
            builder.order(HistoryPromptDBEntityInfo.timestampProperty);
            Query query = builder.a();
            List list;
            try {
                if (query.d != null) {
                    throw new UnsupportedOperationException("Does not work with a sorting comparator. Only find() supports sorting with a comparator.");
                }
                QueryTask task = new QueryTask(query, timeoutMs);
                if (query.f == 0L) {
                    throw new IllegalStateException("This query is closed. Build and use a new one.");
                }
                BoxStore store = query.b;
                Object result;
                int attempts = query.e;
                // Starts at 1, so at most attempts tries are made before giving up.
                int attempt = 1;
                read:
                {
                    // A single attempt skips the retry loop. A count below one is rejected before
                    // any read.
                    if (attempts != 1) {
                        if (attempts < 1) {
                            throw new IllegalArgumentException("Illegal value of attempts: " + attempts);
                        }
                        // Retry the read transaction with a doubling back-off
                        long backoffMs = 10;
                        Throwable lastError = null;
                        while (attempt <= attempts) {
                            try {
                                result = store.h(task);
                                break read;
                            } catch (DbException e) {
                                // Only DbException leads to another try. Other throwables go
                                // straight to the closing catch below.
                                lastError = e;
                                store.u();
                                long handle = store.b;
                                String diagnosis = BoxStore.nativeDiagnose(handle);
                                String message = attempt + " of " + attempts + " attempts of calling a read TX failed:";
                                System.err.println(message);
                                lastError.printStackTrace();
                                System.err.println(diagnosis);
                                System.err.flush();
                                System.gc();
                                System.runFinalization();
                                store.u();
                                BoxStore.nativeCleanStaleReadTransactions(handle);
                                try {
                                    Thread.sleep(backoffMs);
                                    backoffMs *= 2L;
                                    attempt++;
                                } catch (InterruptedException interrupted) {
                                    interrupted.printStackTrace();
                                    throw lastError;
                                }
                            }
                        }
                        // Every attempt failed by this point.
                        throw lastError;
                    }
                    result = store.h(task);
                }
                list = (List) result;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(query, e);
                }
            }
            CloseableKt.closeFinally(query, null);
            return list;
        } catch (Throwable thrown) {
            // Passes the original throwable out of call() without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
