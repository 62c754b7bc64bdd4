// Stand-in for ObjectBox's TxCallback (its native library is not used here): told the result or error of an async transaction.
package ge;

public interface g_2<T> {

    /** txFinished. */
    void e(T result, Throwable error);
}
