package app.core;

import com.google.firebase.concurrent.DelegatingScheduledFuture;
import app.functions.ResultHandler;

import java.util.List;

/**
 * Shared runnable; {@code kind} selects the job: 14 hands a history list to its callback, 26 runs a
 * scheduled task and then completes its future.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                ((ResultHandler) first).invoke((List) second);
                return;
            default: {
                Runnable task = (Runnable) first;
                DelegatingScheduledFuture.Completer completion = (DelegatingScheduledFuture.Completer) second;
                // A failing task fails the future instead of the executor thread.
                try {
                    task.run();
                    completion.set(null);
                } catch (Exception e) {
                    completion.setException(e);
                }
            }
        }
    }
}
