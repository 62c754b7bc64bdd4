package app.camera;

/**
 * The SDK's crash-report feature task (kind 8); crashes go to the crash reporter instead.
 */
public final class CallbackTask implements Runnable {
    public final int kind;

    public CallbackTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
