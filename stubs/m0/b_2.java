// Stand-in for androidx.concurrent's CallbackToFutureAdapter under its R8 name: a_2 = Completer (a = set), c_2 = Resolver (d = attachCompleter); only the types, since no completer is made here.
package m0;

public final class b_2 {
    private b_2() {
    }

    public interface a_2<T> {
        boolean a(T value);
    }

    public interface c_2 {
        Object d(a_2 completer) throws Exception;
    }
}
