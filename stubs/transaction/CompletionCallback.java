// Stand-in for ObjectBox's TxCallback under a made-up name (its native library is not used here).
package transaction;

import io.objectbox.TxCallback;

public interface CompletionCallback extends TxCallback<Object> {
    void onFinished(Object result, Throwable error);

    @Override
    default void e(Object result, Throwable error) {
        onFinished(result, error);
    }
}
