package app.core;

/**
 * The SDK's report-sending task (kind 2); there is nothing to send here.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
