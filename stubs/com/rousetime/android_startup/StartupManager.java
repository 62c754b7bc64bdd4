// Stand-in for android-startup's StartupManager (not served here): runs each startup on the main
// thread or a worker as it asks, and await() waits for those that ask the main thread to wait.
package com.rousetime.android_startup;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class StartupManager {
    private final Context context;
    private final List<Startup<?>> startups;
    private final long awaitTimeoutMillis;
    private CountDownLatch latch;
    private ExecutorService executor;

    StartupManager(Context context, List<Startup<?>> startups, long awaitTimeoutMillis) {
        this.context = context;
        this.startups = startups;
        this.awaitTimeoutMillis = awaitTimeoutMillis;
    }

    /**
     * Runs the startups in the order added: main-thread ones right here, the others on one worker.
     */
    public StartupManager start() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("start method must be call in MainThread.");
        }
        int waited = 0;
        for (Startup<?> startup : startups) {
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) {
                waited++;
            }
        }
        latch = new CountDownLatch(waited);
        for (Startup<?> startup : startups) {
            if (startup.callCreateOnMainThread()) {
                run(startup);
            } else {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor();
                }
                executor.execute(() -> {
                    try {
                        run(startup);
                    } finally {
                        if (startup.waitOnMainThread()) {
                            latch.countDown();
                        }
                    }
                });
            }
        }
        if (executor != null) {
            executor.shutdown();
        }
        return this;
    }

    private void run(Startup<?> startup) {
        startup.create(context);
    }

    /**
     * Blocks until every background startup that asked to be waited for is done, or the timeout.
     */
    public void await() {
        if (latch == null) {
            throw new RuntimeException("must be call start method before call await method.");
        }
        try {
            if (!latch.await(awaitTimeoutMillis, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("startups not done within " + awaitTimeoutMillis + " ms");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static final class Builder {
        private final List<Startup<?>> startups = new ArrayList<>();
        private final long awaitTimeoutMillis = 10000;

        public Builder addStartup(Startup<?> startup) {
            startups.add(startup);
            return this;
        }

        public StartupManager build(Context context) {
            return new StartupManager(context, new ArrayList<>(startups), awaitTimeoutMillis);
        }
    }
}
