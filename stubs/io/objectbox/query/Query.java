// Stand-in for ObjectBox's Query (its native library is not used here): finds the box's entities
// in the built order, inside the read transaction already running.
package io.objectbox.query;

import java.io.Closeable;
import java.util.Comparator;
import java.util.List;

import box.EntityBox;
import io.objectbox.Property;
import io.objectbox.BoxAccess;
import io.objectbox.BoxStore;

public final class Query<T> implements Closeable {
    /** The store. */
    public final BoxStore b;
    /** A sorting comparator; never set by this stand-in. */
    public Comparator<T> d;
    /** Read attempts before giving up. */
    public int e = 1;
    /** Query handle; 0 once closed. */
    public volatile long f = 1;

    private final EntityBox<T> box;
    private final Property<T> orderProperty;
    private final int orderFlags;

    Query(EntityBox<T> box, Property<T> orderProperty, int orderFlags) {
        this.b = box.store;
        this.box = box;
        this.orderProperty = orderProperty;
        this.orderFlags = orderFlags;
    }

    /** Finds within the read transaction already running on this thread. */
    public List<T> findInTx(long offset, long limit) {
        checkOpen();
        return BoxAccess.find(b, box.entityClass, orderProperty, orderFlags, offset, limit);
    }

    private void checkOpen() {
        if (f == 0) {
            throw new IllegalStateException("This query is closed. Build and use a new one.");
        }
    }

    @Override
    public synchronized void close() {
        f = 0;
    }
}
