// Stand-in for ObjectBox's CursorFactory (its native library is not used here), as the generated cursors implement it.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {

    /** createCursor. */
    Cursor<T> a(Transaction tx, long cursorHandle, BoxStore boxStore);
}
