// Stand-in for the Facebook SDK's in-app-purchase flush task (not served here): there is nothing to flush here.
package app.core;

public final class ClientTask implements Runnable {
    public final int kind;

    public ClientTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
