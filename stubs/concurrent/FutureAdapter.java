// Stand-in for androidx.concurrent's CallbackToFutureAdapter under a second made-up name: Resolver, Completer (set); only the types, since no completer is made here.
package concurrent;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer) throws Exception;
    }

    public interface Completer<T> {
        boolean set(T value);
    }
}
