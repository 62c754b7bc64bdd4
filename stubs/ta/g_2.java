// Stand-in for Firebase's DelegatingScheduledFuture under its R8 name (not served here): b_2 = its completer.
package ta;

public final class g_2 {
    private g_2() {
    }

    public interface b_2 {
        void set(Object value);

        void setException(Throwable error);
    }
}
