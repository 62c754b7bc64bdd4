// Stand-in for ObjectBox's CursorFactory (its native library is not used here), as the generated cursors implement it.
package ie;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface a_2<T> {

    /** createCursor. */
    Cursor<T> a(Transaction tx, long cursorHandle, BoxStore boxStore);
}
