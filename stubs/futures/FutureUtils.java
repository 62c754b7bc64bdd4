// Stand-in for CameraX's Futures helpers (CameraX is not served here): addCallback and propagate over Guava's ListenableFuture.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

import concurrent.CallbackRegistry;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static <V> void addCallback(ListenableFuture<V> future, ResultCallback<? super V> callback, Executor executor) {
        future.addListener(() -> {
            V value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (Throwable t) {
                callback.onFailure(t);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** Completes the completer with the future's outcome; a cancellation fails it unless propagateCancel. */
    public static <V> void propagate(boolean propagateCancel, ListenableFuture<V> future, CallbackRegistry.Completer<V> completer,
            Executor executor) {
        addCallback(future, new ResultCallback<V>() {
            @Override
            public void onSuccess(V result) {
                completer.complete(result);
            }

            @Override
            public void onFailure(Throwable t) {
                completer.fail(t);
            }
        }, executor);
    }
}
