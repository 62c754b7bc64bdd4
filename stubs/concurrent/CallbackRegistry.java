// Stand-in for androidx.concurrent's CallbackToFutureAdapter under a made-up name: Registrar = Resolver, Completer (complete = set, fail = setException), ResultFuture = its future; only the types, since no completer is made here.
package concurrent;

import async.ListenableResult;

public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public interface Registrar {
        Object attachCompleter(Completer completer) throws Exception;
    }

    public interface Completer<T> {
        boolean complete(T value);

        boolean fail(Throwable error);
    }

    public interface ResultFuture<T> extends ListenableResult<T> {
    }
}
