// Stand-in for ObjectBox's QueryBuilder (its native library is not used here): order by a property, then build.
package io.objectbox.query;

import box.EntityBox;
import io.objectbox.Property;

public final class QueryBuilder<T> {
    public static final int DESCENDING = 1;
    public static final int CASE_SENSITIVE = 2;
    public static final int UNSIGNED = 4;
    public static final int NULLS_LAST = 8;
    public static final int NULLS_ZERO = 16;

    private final EntityBox<T> box;
    private Property<T> orderProperty;
    private int orderFlags;

    public QueryBuilder(EntityBox<T> box, long storeHandle, String entityName) {
        if (storeHandle == 0) {
            throw new IllegalStateException("Store is closed");
        }
        this.box = box;
    }

    public QueryBuilder<T> order(Property<T> property) {
        return order(property, 0);
    }

    public QueryBuilder<T> order(Property<T> property, int flags) {
        // Each call replaces the earlier order, unlike ObjectBox, where repeated order calls add
        // further sort properties.
        orderProperty = property;
        orderFlags = flags;
        return this;
    }

    /** build. */
    public Query<T> a() {
        return new Query<>(box, orderProperty, orderFlags);
    }
}
