// Stand-in for CameraX's focus-metering control task (CameraX is not served here): kind 1 cancels focus and metering, which there is none of, so it completes at once.
package app.core;

import concurrent.FutureAdapter;

public final class ControlTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final FutureAdapter.Completer completer;

    public ControlTask(int kind, Object owner, FutureAdapter.Completer completer) {
        this.kind = kind;
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
