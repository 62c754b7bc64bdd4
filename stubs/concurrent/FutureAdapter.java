// Stand-in for androidx.concurrent's CallbackToFutureAdapter under a second made-up name: Resolver, Completer (set); hands on to the served class.
package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer) throws Exception;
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
