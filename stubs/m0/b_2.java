// Stand-in for androidx.concurrent's CallbackToFutureAdapter under its R8 name: a_2 = Completer (a = set), c_2 = Resolver (d = attachCompleter); hands on to the served class.
package m0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class b_2 {
    private b_2() {
    }

    public static final class a_2<T> {
        private final CallbackToFutureAdapter.Completer<T> completer;

        public a_2(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        public boolean a(T value) {
            return completer.set(value);
        }
    }

    public interface c_2 {
        Object d(a_2 completer) throws Exception;
    }
}
