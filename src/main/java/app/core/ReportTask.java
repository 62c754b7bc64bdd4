package app.core;

/**
 * The SDK's ANR-report feature task (kind 8); ANR reports are not collected here.
 */
public final class ReportTask implements Runnable {
    public final int kind;

    public ReportTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
