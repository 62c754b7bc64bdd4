// Stand-in for Firebase's ExecutorsRegistrar (not served here): its lazily made background, lite, blocking and scheduled executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> a = lazy(4);
    public static final Supplier<ScheduledExecutorService> b = lazy(2);
    public static final Supplier<ScheduledExecutorService> c = lazy(8);
    public static final Supplier<ScheduledExecutorService> d = lazy(1);

    private static Supplier<ScheduledExecutorService> lazy(int threads) {
        return new Supplier<ScheduledExecutorService>() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized ScheduledExecutorService get() {
                if (executor == null) {
                    // Threads come from the default factory here, unlike Firebase, whose executors
                    // name their threads and set their priorities.
                    executor = Executors.newScheduledThreadPool(threads);
                }
                return executor;
            }
        };
    }
}
