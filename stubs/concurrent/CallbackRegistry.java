// Stand-in for androidx.concurrent's CallbackToFutureAdapter under a made-up name: Registrar = Resolver, Completer (complete = set, fail = setException), ResultFuture = its future; hands on to the served class.
package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import async.ListenableResult;

public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public interface Registrar {
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static final class Completer<T> {
        private final CallbackToFutureAdapter.Completer<T> completer;

        public Completer(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        public boolean complete(T value) {
            return completer.set(value);
        }

        public boolean fail(Throwable error) {
            return completer.setException(error);
        }
    }

    public interface ResultFuture<T> extends ListenableResult<T> {
    }
}
