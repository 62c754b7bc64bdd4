// Stand-in for CameraX's session-config update task (CameraX is not served here): there is no session, so it completes at once.
package runnables;

import concurrent.FutureAdapter;

public final class CompleterTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final FutureAdapter.Completer completer;

    public CompleterTask(int kind, Object owner, FutureAdapter.Completer completer) {
        this.kind = kind;
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
