// Stand-in for androidx.concurrent's CallbackToFutureAdapter under a third made-up name: Resolver (attach), Completer (set); hands on to the served class.
package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public interface Resolver {
        Object attach(Completer completer) throws Exception;
    }

    public static final class Completer<T> {
        private final CallbackToFutureAdapter.Completer<T> completer;

        public Completer(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        public boolean set(T value) {
            return completer.set(value);
        }
    }
}
