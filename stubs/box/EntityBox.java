// Stand-in for ObjectBox's Box (its native library is not used here): put, get all and remove
// entities of one class, through the entity's generated cursor.
package box;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.BoxStore;
import io.objectbox.BoxAccess;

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

    public List<T> getAll() {
        return store.h(() -> BoxAccess.find(store, entityClass, null, 0, 0, 0));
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
