package db;

/**
 * Base of the stored entities: the row id (0 until first put) and a unique key, where a put with a
 * key already stored replaces that row.
 */
public abstract class BaseDBEntity {
    private long id;
    private String unique;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getUnique() {
        return this.unique;
    }

    public final void setUnique(String unique) {
        this.unique = unique;
    }
}
