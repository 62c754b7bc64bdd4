// Stand-in for ObjectBox's BoxStore (its native library is not used here): the rows of each entity
// live in memory and are written to one file per entity in the store directory after each write.
package io.objectbox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import box.EntityBox;
import io.objectbox.exception.DbException;
import model.Model;

public class BoxStore {
    private static final AtomicLong handles = new AtomicLong();

    /** The Android context given to the builder (BoxStore.context). */
    public static Object q;

    /** Store handle; 0 once closed. */
    public volatile long b;
    /** dbNameByClass. */
    public final Map<Class<?>, String> c = new HashMap<>();
    /** boxes, also their lock. */
    public final ConcurrentHashMap<Class<?>, EntityBox<?>> h = new ConcurrentHashMap<>();
    /** threadPool. */
    public final ExecutorService j = Executors.newCachedThreadPool();

    private final Map<Class<?>, Table> tables = new HashMap<>();
    private final ReentrantLock txLock = new ReentrantLock();
    private final ThreadLocal<Transaction> activeTx = new ThreadLocal<>();

    public BoxStore(Model model, File directory) {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new DbException("Could not create directory: " + directory);
        }
        for (Object o : model.entityInfos) {
            EntityInfo<?> info = (EntityInfo<?>) o;
            c.put(info.k(), info.n());
            Table table = new Table(info, model.replacePropertyIds(info.n()), new File(directory, info.n() + ".rows"));
            table.load();
            tables.put(info.k(), table);
        }
        b = handles.incrementAndGet();
    }

    /** callInReadTx. */
    public <R> R h(Callable<R> callable) {
        return call(callable, true);
    }

    /** callInTx; the changes are kept only when the callable returns normally. */
    public <R> R m(Callable<R> callable) throws Exception {
        return call(callable, false);
    }

    private <R> R call(Callable<R> callable, boolean readOnly) {
        u();
        // This one lock serializes every transaction, read ones included. ObjectBox instead lets
        // read transactions run alongside each other and alongside a writer.
        txLock.lock();
        Transaction outer = activeTx.get();
        if (outer != null && outer.readOnly && !readOnly) {
            txLock.unlock();
            throw new IllegalStateException("Cannot start a write transaction inside a read transaction");
        }
        boolean owner = outer == null;
        Map<Table, TreeMap<Long, Map<Integer, Object>>> snapshot = null;
        if (owner) {
            activeTx.set(new Transaction(this, readOnly));
            if (!readOnly) {
                snapshot = new HashMap<>();
                for (Table table : tables.values()) {
                    snapshot.put(table, new TreeMap<>(table.rows));
                    table.savedNextId = table.nextId;
                }
            }
        }
        try {
            R result = callable.call();
            if (snapshot != null) {
                for (Table table : tables.values()) {
                    if (!table.rows.equals(snapshot.get(table))) {
                        table.save();
                    }
                }
            }
            return result;
        } catch (RuntimeException e) {
            rollback(snapshot);
            throw e;
        } catch (Exception e) {
            rollback(snapshot);
            // Checked exceptions from the callable reach the caller wrapped in RuntimeException,
            // whereas ObjectBox's callInTx rethrows them unchanged.
            throw new RuntimeException(e);
        } catch (Error e) {
            rollback(snapshot);
            throw e;
        } finally {
            if (owner) {
                activeTx.remove();
            }
            txLock.unlock();
        }
    }

    private void rollback(Map<Table, TreeMap<Long, Map<Integer, Object>>> snapshot) {
        if (snapshot != null) {
            for (Map.Entry<Table, TreeMap<Long, Map<Integer, Object>>> e : snapshot.entrySet()) {
                e.getKey().rows.clear();
                e.getKey().rows.putAll(e.getValue());
                e.getKey().nextId = e.getKey().savedNextId;
            }
        }
    }

    /** The running transaction of this thread; boxes only work inside callInTx/callInReadTx. */
    Transaction currentTx() {
        Transaction tx = activeTx.get();
        if (tx == null) {
            throw new IllegalStateException("No transaction is active on this thread");
        }
        return tx;
    }

    Table table(Class<?> entityClass) {
        Table table = tables.get(entityClass);
        if (table == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity.");
        }
        return table;
    }

    /** Opens a cursor of the entity's generated factory on the running transaction. */
    @SuppressWarnings("unchecked")
    <T> Cursor<T> openCursor(Class<T> entityClass) {
        Table table = table(entityClass);
        long handle = handles.incrementAndGet();
        Cursor<T> cursor = ((EntityInfo<T>) table.info).o().a(currentTx(), handle, this);
        cursor.table = table;
        Cursor.open.put(handle, cursor);
        return cursor;
    }

    /** checkOpen. */
    public void u() {
        if (b == 0) {
            throw new IllegalStateException("Store is closed");
        }
    }

    public boolean isClosed() {
        return b == 0;
    }

    public void close() {
        txLock.lock();
        try {
            b = 0;
        } finally {
            txLock.unlock();
        }
        j.shutdown();
    }

    public static String nativeDiagnose(long handle) {
        return "store " + handle + ": in-memory stand-in, no native diagnosis";
    }

    public static int nativeCleanStaleReadTransactions(long handle) {
        // Always 0 here, whereas ObjectBox's native call returns how many stale read transactions
        // it cleaned.
        return 0;
    }

    /** The rows of one entity: id to (property id to value). Committed rows are never changed in place. */
    static final class Table {
        final EntityInfo<?> info;
        final Set<Integer> replaceIds;
        final File file;
        final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        long nextId;
        long savedNextId;

        Table(EntityInfo<?> info, Set<Integer> replaceIds, File file) {
            this.info = info;
            this.replaceIds = replaceIds;
            this.file = file;
        }

        /** Stores a row under the given id, or a new one for 0; a unique replace-on-conflict value drops the row holding it. */
        long commit(long key, Map<Integer, Object> values) {
            // Any nonzero id is accepted and raises nextId, whereas ObjectBox rejects a put whose
            // non-assignable id lies above its id sequence.
            long id = key != 0 ? key : nextId + 1;
            nextId = Math.max(nextId, id);
            // No other uniqueness check is made here, while ObjectBox's default unique strategy
            // throws UniqueViolationException when values clash.
            for (Integer propertyId : replaceIds) {
                Object value = values.get(propertyId);
                if (value == null) {
                    continue;
                }
                List<Long> clashing = new ArrayList<>();
                for (Map.Entry<Long, Map<Integer, Object>> row : rows.entrySet()) {
                    if (row.getKey() != id && value.equals(row.getValue().get(propertyId))) {
                        clashing.add(row.getKey());
                    }
                }
                for (Long other : clashing) {
                    rows.remove(other);
                }
            }
            rows.put(id, Collections.unmodifiableMap(new HashMap<>(values)));
            return id;
        }

        @SuppressWarnings("unchecked")
        void load() {
            if (!file.isFile()) {
                return;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                nextId = in.readLong();
                Map<Long, HashMap<Integer, Object>> stored = (Map<Long, HashMap<Integer, Object>>) in.readObject();
                for (Map.Entry<Long, HashMap<Integer, Object>> e : stored.entrySet()) {
                    rows.put(e.getKey(), Collections.unmodifiableMap(e.getValue()));
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new DbException("Could not read " + file, e);
            }
        }

        void save() {
            TreeMap<Long, HashMap<Integer, Object>> copy = new TreeMap<>();
            for (Map.Entry<Long, Map<Integer, Object>> e : rows.entrySet()) {
                copy.put(e.getKey(), new HashMap<>(e.getValue()));
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
                out.writeLong(nextId);
                out.writeObject(copy);
            } catch (IOException e) {
                throw new DbException("Could not write " + file, e);
            }
            if (!tmp.renameTo(file)) {
                throw new DbException("Could not replace " + file);
            }
        }
    }
}
