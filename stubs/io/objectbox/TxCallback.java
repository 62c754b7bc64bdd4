// Stand-in for ObjectBox's TxCallback (its native library is not used here): told the result or error of an async transaction.
package io.objectbox;

public interface TxCallback<T> {

    /** txFinished. */
    void e(T result, Throwable error);
}
