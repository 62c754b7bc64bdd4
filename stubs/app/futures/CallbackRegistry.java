// Stand-in for androidx.concurrent's CallbackToFutureAdapter under a third made-up name: Resolver (attach), Completer; only the types, since no completer is made or used here.
package app.futures;

public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public interface Resolver {
        Object attach(Completer completer) throws Exception;
    }

    public interface Completer<T> {
    }
}
