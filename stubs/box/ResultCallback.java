// Stand-in for ObjectBox's TxCallback under the name the history code uses (its native library is not used here).
package box;

import io.objectbox.TxCallback;

public interface ResultCallback extends TxCallback<Object> {

    void onResult(Object result, Throwable error);

    @Override
    default void e(Object result, Throwable error) {
        onResult(result, error);
    }
}
