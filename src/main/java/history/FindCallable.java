/*
 * Reads history prompt entities, newest first by timestamp, inside an ObjectBox read transaction.
 * It builds a query on the box that HistoryStore provides and runs a QueryTask created with the
 * value 20 through the query's store. The number of tries comes from the query. The query is
 * closed on both success and failure before the list is returned. Any throwable, including checked
 * ones, leaves call() unchanged through sneakyThrow.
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

public final class FindCallable implements Callable {
    public final HistoryStore owner;

    public FindCallable(HistoryStore owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        try {
            HistoryStore owner = this.owner;
            EntityBox box = (EntityBox) owner.historyBox.getValue();
            BoxStore boxStore;
            QueryBuilder builder = new QueryBuilder<>(box, (boxStore = box.store).b, (String) boxStore.c.get(box.entityClass));
            // Counts from 1, so the retry loop makes at most attempts tries.
            int attempt = 1;
            builder.order(HistoryPromptDBEntityInfo.timestampProperty, QueryBuilder.DESCENDING);
            Query query = builder.a();
            List list;
            try {
                if (query.d != null) {
                    throw new UnsupportedOperationException("Does not work with a sorting comparator. Only find() supports sorting with a comparator.");
                }
                QueryTask task = new QueryTask(query, 20L);
                if (query.f == 0L) {
                    throw new IllegalStateException("This query is closed. Build and use a new one.");
                }
                BoxStore store = query.b;
                int attempts = query.e;
                Object result;
                read:
                {
                    // Exactly one attempt runs the task once with no retry, and fewer than one is
                    // rejected.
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
                                // Only DbException is retried. Any other error leaves the loop at
                                // once and goes to the outer catch.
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
                        // Reached only when every attempt failed.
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
            // The throwable propagates as it is, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
