// Stand-in for Firebase's DelegatingScheduledFuture (not served here): b_2 = its completer.
package com.google.firebase.concurrent;

public final class DelegatingScheduledFuture {
    private DelegatingScheduledFuture() {
    }

    public interface b_2 {
        void set(Object value);

        void setException(Throwable error);
    }
}
