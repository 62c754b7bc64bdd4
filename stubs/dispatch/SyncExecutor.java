// Stand-in for Firebase messaging's direct executor (not served here): runs each task on the calling thread.
package dispatch;

import java.util.concurrent.Executor;

public final class SyncExecutor implements Executor {
    public final int kind;

    public SyncExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
