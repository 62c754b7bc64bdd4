// Stand-in for ObjectBox's TxCallback under a made-up name (its native library is not used here).
package transaction;

import ge.g_2;

public interface CompletionCallback extends g_2<Object> {
    void onFinished(Object result, Throwable error);

    @Override
    default void e(Object result, Throwable error) {
        onFinished(result, error);
    }
}
