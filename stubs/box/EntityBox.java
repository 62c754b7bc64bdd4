// Stand-in for ObjectBox's Box (its native library is not used here): put, get, count and remove
// entities of one class, through the entity's generated cursor.
package box;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.objectbox.BoxStore;
import io.objectbox.BoxAccess;
import io.objectbox.query.QueryBuilder;

public class EntityBox<T> {
    public final BoxStore store;
    public final Class<T> entityClass;

    public EntityBox(BoxStore store, Class<T> entityClass) {
        this.store = store;
        this.entityClass = entityClass;
    }

    /** Puts the entity (id 0 = new) and returns its id, which the cursor also writes back. */
    public long put(T entity) {
        return call(() -> BoxAccess.put(store, entityClass, entity));
    }

    public void put(Collection<T> entities) {
        call(() -> {
            for (T entity : entities) {
                BoxAccess.put(store, entityClass, entity);
            }
            return null;
        });
    }

    public T get(long id) {
        return store.h(() -> BoxAccess.get(store, entityClass, id));
    }

    public List<T> getAll() {
        return store.h(() -> BoxAccess.find(store, entityClass, null, 0, 0, 0));
    }

    public long count() {
        return store.h(() -> (long) BoxAccess.ids(store, entityClass).size());
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    public boolean remove(long id) {
        return call(() -> BoxAccess.remove(store, entityClass, id));
    }

    public boolean remove(T entity) {
        return call(() -> BoxAccess.remove(store, entityClass, BoxAccess.idOf(store, entityClass, entity)));
    }

    public void removeAll() {
        call(() -> {
            for (long id : new ArrayList<>(BoxAccess.ids(store, entityClass))) {
                BoxAccess.remove(store, entityClass, id);
            }
            return null;
        });
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, store.b, store.c.get(entityClass));
    }

    private <R> R call(java.util.concurrent.Callable<R> callable) {
        try {
            return store.m(callable);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
