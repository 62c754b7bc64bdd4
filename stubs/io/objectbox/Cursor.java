// Stand-in for ObjectBox's Cursor (ObjectBox's native library is not used here): the generated
// cursors put entities through the collect calls, which gather property values into a row.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


public abstract class Cursor<T> {
    /** ObjectBox's PUT_FLAG_FIRST and PUT_FLAG_COMPLETE. */
    static final int PUT_FLAG_FIRST = 1;
    static final int PUT_FLAG_COMPLETE = 2;

    static final Map<Long, Cursor<?>> open = new ConcurrentHashMap<>();

    public final Transaction tx;
    /** The cursor handle the collect calls name. */
    public final long b;
    BoxStore.Table table;
    private Map<Integer, Object> pending;

    /**
     * The entityInfo and boxStore arguments are ignored, unlike ObjectBox's Cursor, which keeps
     * both; BoxStore.openCursor attaches the row table afterwards.
     */
    protected Cursor(Transaction tx, long cursorHandle, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.b = cursorHandle;
    }

    /** getId: the entity's id, 0 when it was never put. */
    public abstract long a(Object entity);

    /** put: writes the entity and returns its id. */
    public abstract long g(Object entity);

    public static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBA4, byte[] valueBA4,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        Cursor<?> c = start(cursor, flags);
        c.add(idStr1, valueStr1);
        c.add(idStr2, valueStr2);
        c.add(idStr3, valueStr3);
        c.add(idBA4, valueBA4);
        c.add(idLong1, valueLong1);
        c.add(idLong2, valueLong2);
        c.add(idLong3, valueLong3);
        c.add(idInt1, valueInt1);
        c.add(idInt2, valueInt2);
        c.add(idInt3, valueInt3);
        c.add(idFloat1, valueFloat1);
        c.add(idDouble1, valueDouble1);
        return c.end(keyIfComplete, flags);
    }

    public static long collect400000(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idStr4, String valueStr4) {
        Cursor<?> c = start(cursor, flags);
        c.add(idStr1, valueStr1);
        c.add(idStr2, valueStr2);
        c.add(idStr3, valueStr3);
        c.add(idStr4, valueStr4);
        return c.end(keyIfComplete, flags);
    }

    private static Cursor<?> start(long handle, int flags) {
        Cursor<?> c = open.get(handle);
        if (c == null) {
            throw new IllegalStateException("Cursor is closed");
        }
        if (c.tx.readOnly) {
            throw new IllegalStateException("Cannot put in read transaction");
        }
        if ((flags & PUT_FLAG_FIRST) != 0 || c.pending == null) {
            c.pending = new HashMap<>();
        }
        return c;
    }

    // Property id 0 marks an unused slot.
    private void add(int propertyId, Object value) {
        if (propertyId != 0) {
            pending.put(propertyId, value);
        }
    }

    private long end(long key, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        Map<Integer, Object> values = pending;
        pending = null;
        return table.commit(key, values);
    }

    void close() {
        open.remove(b);
    }
}
