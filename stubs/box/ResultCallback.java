// Stand-in for ObjectBox's TxCallback under the name the history code uses (its native library is not used here).
package box;

import ge.g_2;

public interface ResultCallback extends g_2<Object> {

    void onResult(Object result, Throwable error);

    @Override
    default void e(Object result, Throwable error) {
        onResult(result, error);
    }
}
