// Stand-in for the Facebook SDK's in-app-purchase query task (not served here): kind 19 would query purchases; there is no billing service here.
package app.core;

public final class ClientRunnable implements Runnable {
    public final int kind;
    public final Object client;
    public final Object counter;

    public ClientRunnable(int kind, Object client, Object counter) {
        this.kind = kind;
        this.client = client;
        this.counter = counter;
    }

    @Override
    public void run() {
    }
}
