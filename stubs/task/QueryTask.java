// Stand-in for ObjectBox's query find callable (its native library is not used here): the first rows of a query, run inside a read transaction.
package task;

import java.util.List;
import java.util.concurrent.Callable;

import io.objectbox.query.Query;

public final class QueryTask implements Callable<List> {
    private final Query<?> query;
    private final long offset;
    private final long limit;

    public QueryTask(Query<?> query, long limit) {
        this(query, 0, limit);
    }

    public QueryTask(Query<?> query, long offset, long limit) {
        this.query = query;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public List call() {
        return query.findInTx(offset, limit);
    }
}
