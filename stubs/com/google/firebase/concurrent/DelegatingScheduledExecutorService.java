// Stand-in for Firebase's DelegatingScheduledExecutorService (not served here): a = the executor scheduled work is handed to.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public class DelegatingScheduledExecutorService {
    public final Executor a;

    public DelegatingScheduledExecutorService(Executor a) {
        this.a = a;
    }
}
