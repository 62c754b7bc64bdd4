// Stand-in for ObjectBox's Property (its native library is not used here): one property of an entity.
package io.objectbox;


public final class Property<T> {
    public final EntityInfo<T> entity;
    public final int id;
    public final String name;
    public final String dbName;
    public final boolean isId;

    /** The id property (property id 1, field "id"). */
    public Property(EntityInfo<T> entity) {
        this(entity, 1, "id", "id", true);
    }

    public Property(EntityInfo<T> entity, int id, String name, String dbName) {
        this(entity, id, name, dbName, false);
    }

    private Property(EntityInfo<T> entity, int id, String name, String dbName, boolean isId) {
        this.entity = entity;
        this.id = id;
        this.name = name;
        this.dbName = dbName;
        this.isId = isId;
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (ID: " + id + ")";
    }
}
