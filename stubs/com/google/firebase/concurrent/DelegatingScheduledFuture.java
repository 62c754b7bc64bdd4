// Stand-in for Firebase's DelegatingScheduledFuture (not served here): its Completer.
package com.google.firebase.concurrent;

public final class DelegatingScheduledFuture {
    private DelegatingScheduledFuture() {
    }

    public interface Completer {
        void set(Object value);

        void setException(Throwable error);
    }
}
