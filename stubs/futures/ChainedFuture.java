// Stand-in for CameraX's FutureChain (CameraX is not served here): a future with an asynchronous next step.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import async.ListenableResult;

public final class ChainedFuture<V> implements ListenableResult<V> {
    private final ListenableFuture<V> delegate;

    private ChainedFuture(ListenableFuture<V> delegate) {
        this.delegate = delegate;
    }

    public static <V> ChainedFuture<V> of(ListenableFuture<V> future) {
        return future instanceof ChainedFuture ? (ChainedFuture<V>) future : new ChainedFuture<>(future);
    }

    /** AsyncFunction: the next future from this one's value. */
    public interface Step<I, O> {
        ListenableFuture<O> apply(I input) throws Exception;
    }

    public <O> ChainedFuture<O> thenAsync(Step<? super V, O> step, Executor executor) {
        // Cancelling the returned chain reaches neither this future nor the one the step returns,
        // unlike CameraX's FutureChain.transformAsync, which through Guava passes the cancellation
        // on to both.
        return new ChainedFuture<>(CallbackToFutureAdapter.getFuture(completer -> {
            FutureUtils.addCallback(delegate, new ResultCallback<V>() {
                @Override
                public void onSuccess(V result) {
                    try {
                        FutureUtils.addCallback(step.apply(result), new ResultCallback<O>() {
                            @Override
                            public void onSuccess(O next) {
                                completer.set(next);
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                completer.setException(t);
                            }
                        }, executor);
                    } catch (Exception e) {
                        completer.setException(e);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    completer.setException(t);
                }
            }, executor);
            return "thenAsync";
        }));
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
