package app.core;

/**
 * The SDK's crash-report feature task (kind 8); crashes go to the crash reporter instead.
 */
public final class CrashReportTask implements Runnable {
    public final int kind;

    public CrashReportTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
