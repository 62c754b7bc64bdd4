// Stand-in for ObjectBox's EntityInfo (its native library is not used here), as the generated *Info classes implement it.
package ge;

import ie.a_2;
import ie.b_2;

public interface c_2<T> {

    /** getIdGetter. */
    b_2<T> e();

    /** getAllProperties. */
    f<T>[] j();

    /** getEntityClass. */
    Class<T> k();

    /** getEntityName. */
    String n();

    /** getCursorFactory. */
    a_2<T> o();
}
