// Stand-in for ObjectBox's EntityInfo (its native library is not used here), as the generated *Info classes implement it.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {

    /** getIdGetter. */
    IdGetter<T> e();

    /** getAllProperties. */
    Property<T>[] j();

    /** getEntityClass. */
    Class<T> k();

    /** getEntityName. */
    String n();

    /** getCursorFactory. */
    CursorFactory<T> o();
}
