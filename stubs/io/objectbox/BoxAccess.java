// Part of the ObjectBox stand-in (its native library is not used here): row access for boxes and
// queries, turning stored rows back into entities through the generated entity info.
package io.objectbox;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class BoxAccess {

    private BoxAccess() {
    }

    public static <T> long put(BoxStore store, Class<T> entityClass, T entity) {
        Cursor<T> cursor = store.openCursor(entityClass);
        try {
            return cursor.g(entity);
        } finally {
            cursor.close();
        }
    }

    public static <T> long idOf(BoxStore store, Class<T> entityClass, T entity) {
        Cursor<T> cursor = store.openCursor(entityClass);
        try {
            return cursor.a(entity);
        } finally {
            cursor.close();
        }
    }

    public static Set<Long> ids(BoxStore store, Class<?> entityClass) {
        // Throws when no transaction is running on this thread, unlike ObjectBox's boxes, which
        // open their own transaction for the call when none is active.
        store.currentTx();
        return store.table(entityClass).rows.keySet();
    }

    public static boolean remove(BoxStore store, Class<?> entityClass, long id) {
        if (store.currentTx().readOnly) {
            throw new IllegalStateException("Cannot remove in read transaction");
        }
        return store.table(entityClass).rows.remove(id) != null;
    }

    /**
     * Entities in id order, or ordered by the property (flags as QueryBuilder's: 1 descending, 8
     * nulls last), then offset and limit (0 = no limit).
     */
    public static <T> List<T> find(BoxStore store, Class<T> entityClass, Property<?> order, int flags, long offset, long limit) {
        store.currentTx();
        BoxStore.Table table = store.table(entityClass);
        List<Map.Entry<Long, Map<Integer, Object>>> rows = new ArrayList<>(table.rows.entrySet());
        if (order != null) {
            boolean descending = (flags & 1) != 0;
            boolean nullsLast = (flags & 8) != 0;
            Comparator<Map.Entry<Long, Map<Integer, Object>>> byValue = (x, y) -> {
                Object a = order.isId ? x.getKey() : x.getValue().get(order.id);
                Object b = order.isId ? y.getKey() : y.getValue().get(order.id);
                if (a == null || b == null) {
                    int n = a == null ? (b == null ? 0 : -1) : 1;
                    return nullsLast ? -n : n;
                }
                @SuppressWarnings("unchecked")
                int cmp = ((Comparable<Object>) a).compareTo(b);
                return descending ? -cmp : cmp;
            };
            rows.sort(byValue.thenComparing(Map.Entry::getKey));
        }
        List<T> result = new ArrayList<>();
        long end = limit > 0 ? offset + limit : Long.MAX_VALUE;
        for (int i = (int) Math.min(offset, rows.size()); i < rows.size() && i < end; i++) {
            result.add(toEntity(table, entityClass, rows.get(i).getKey(), rows.get(i).getValue()));
        }
        return result;
    }

    private static <T> T toEntity(BoxStore.Table table, Class<T> entityClass, long id, Map<Integer, Object> row) {
        try {
            T entity = entityClass.getDeclaredConstructor().newInstance();
            for (Property<?> property : table.info.j()) {
                if (property.isId) {
                    set(entity, property.name, id);
                } else if (row.containsKey(property.id)) {
                    set(entity, property.name, row.get(property.id));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new io.objectbox.exception.DbException("Could not create " + entityClass.getName(), e);
        }
    }

    private static void set(Object entity, String name, Object value) throws ReflectiveOperationException {
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            Field field;
            try {
                field = c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                continue;
            }
            field.setAccessible(true);
            Class<?> type = field.getType();
            if (value instanceof Number) {
                Number n = (Number) value;
                if (type == long.class || type == Long.class) {
                    value = n.longValue();
                } else if (type == int.class || type == Integer.class) {
                    value = n.intValue();
                } else if (type == short.class || type == Short.class) {
                    value = n.shortValue();
                } else if (type == byte.class || type == Byte.class) {
                    value = n.byteValue();
                } else if (type == boolean.class || type == Boolean.class) {
                    value = n.longValue() != 0;
                } else if (type == float.class || type == Float.class) {
                    value = n.floatValue();
                } else if (type == double.class || type == Double.class) {
                    value = n.doubleValue();
                }
            }
            field.set(entity, value);
            return;
        }
        throw new NoSuchFieldException(entity.getClass().getName() + "." + name);
    }
}
