/*
 * Ties a completer to a surface future: on success the stored future's outcome is propagated to
 * the completer, while a failure either fails the completer with a
 * SurfaceSession.CancelledException naming debugName or, for any other error, completes it with
 * null.
 */
package app.camera;

import java.util.concurrent.CancellationException;

import async.ListenableResult;
import concurrent.CallbackRegistry;
import futures.FutureUtils;
import futures.ResultCallback;
import support.Checks;

/**
 * Passes the surface future on to a {@link CallbackRegistry.Completer}; a cancellation is
 * reported to the completer as a cancelled request.
 */
public final class SurfaceCompleter implements ResultCallback {
    public final ListenableResult future;
    public final CallbackRegistry.Completer completer;
    public final String debugName;

    public SurfaceCompleter(ListenableResult future, CallbackRegistry.Completer completer,
                     String debugName) {
        this.future = future;
        this.completer = completer;
        this.debugName = debugName;
    }

    @Override
    public final void onSuccess(Object result) {
        // The received result is ignored; propagate works from the stored future instead.
        FutureUtils.propagate(true, future, completer, Checks.inlineExecutor());
    }

    @Override
    public final void onFailure(Throwable t) {
        if (t instanceof CancellationException) {
            // For example debugName "Preview" gives the message "Preview cancelled." with the
            // original exception as cause.
            Checks.checkState(null, completer.fail(new SurfaceSession.CancelledException(debugName + " cancelled.", t)));
        } else {
            completer.complete(null);
        }
    }
}
