/*
 * Bridges a future's outcome to a completer: success completes it with null, and failure does the
 * same unless it is a SurfaceSession.CancelledException, which cancels the stored future instead.
 * Each result is passed to Checks.checkState.
 */
package app.camera;

import async.ListenableResult;
import concurrent.CallbackRegistry;
import futures.ResultCallback;
import support.Checks;

public final class CompletionCallback implements ResultCallback {
    public final CallbackRegistry.Completer completer;
    public final ListenableResult future;

    public CompletionCallback(CallbackRegistry.Completer completer, CallbackRegistry.ResultFuture future) {
        this.completer = completer;
        this.future = future;
    }

    @Override
    public final void onSuccess(Object result) {
        Checks.checkState(null, completer.complete(null));
    }

    @Override
    public final void onFailure(Throwable t) {
        Checks.checkState(null, t instanceof SurfaceSession.CancelledException ? future.cancel(false) : completer.complete(null));
    }
}
