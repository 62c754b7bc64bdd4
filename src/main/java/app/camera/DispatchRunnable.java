/*
 * Performs one of three deferred actions chosen by kind: delivering a CodedException to an error
 * relay's sink, forwarding an error triple to a callback, or sending a request over a session. The
 * five-argument constructor serves the first two, while the four-argument one fixes kind 2 and
 * reuses code, message and cause for the retry count, request and completion runnable. Only 0 and
 * 1 select the error paths; any other kind takes the session path.
 */
package app.camera;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import callbacks.BoundCall;
import listeners.ErrorForwarder;
import messenger.ErrorRelay;
import store.EventQueue;
import sync.LockTimeoutException;
import sync.ResponseListener;
import transport.BasicRequestContext;
import transport.RequestContext;
import upload.RescheduleSection;
import upload.SessionHolder;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final int code;
    public final Object target;
    public final Object message;
    public final Object cause;

    public DispatchRunnable(Object target, int code, String message, Throwable cause, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    // sends the request, or defers it while offline, then runs the given callback
    public DispatchRunnable(SessionHolder connection, BasicRequestContext request, int retry, Runnable lambda) {
        this.kind = 2;
        this.target = connection;
        this.message = request;
        this.code = retry;
        this.cause = lambda;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ErrorRelay listener = (ErrorRelay) target;
                String message = (String) this.message;
                Throwable cause = (Throwable) this.cause;
                listener.getClass();
                listener.errorSink.deliver(new CodedException(code, message, cause));
                return;
            }
            case 1: {
                ErrorForwarder listener = (ErrorForwarder) target;
                String message = (String) this.message;
                Throwable cause = (Throwable) this.cause;
                listener.callback.onError(code, message, cause);
                return;
            }
            default: {
                SessionHolder connection = (SessionHolder) target;
                RequestContext request = (RequestContext) message;
                int retry = code;
                Runnable lambda = (Runnable) cause;
                ResponseListener responseListener = connection.responseListener;
                try {
                    EventQueue hostThrottle = connection.eventQueue;
                    Objects.requireNonNull(hostThrottle);
                    // The event queue task (BoundCall mode 9) runs under the listener's guard
                    // before connectivity is checked; a LockTimeoutException from either guarded
                    // call skips the rest and schedules retry + 1.
                    responseListener.runGuarded(new BoundCall(hostThrottle, 9));

                    // getActiveNetworkInfo yields null when no network is active, which counts as
                    // offline.
                    ConnectivityManager cm = (ConnectivityManager) connection.context.getSystemService("connectivity");
                    NetworkInfo active = cm.getActiveNetworkInfo();
                    boolean connected = active != null && active.isConnected();

                    if (!connected) {
                        // Offline, the request is handed to RescheduleSection under the guard
                        // instead of being uploaded now, with retry passed on unchanged.
                        responseListener.runGuarded(new RescheduleSection(connection, request, retry));
                    } else {
                        connection.upload(request, retry);
                    }
                } catch (LockTimeoutException e) {
                    // the guard could not be taken: schedule the next attempt
                    connection.retryScheduler.schedule(request, retry + 1);
                } finally {
                    // In finally so the completion runnable fires once whether the upload ran, was
                    // deferred or the guard timed out; other exceptions still propagate after it.
                    lambda.run();
                }
                return;
            }
        }
    }
}
