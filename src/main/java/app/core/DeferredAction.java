/*
 * Runnable that performs one of two deferred actions on a session surface, chosen by mode: mode 0
 * takes the surface out of ProcessingSession's held set, and any other mode releases the surface's
 * use and then closes it.
 */
package app.core;

import config.StaticConfig;
import surface.SessionSurface;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final SessionSurface target;

    public DeferredAction(SessionSurface target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SessionSurface target = this.target;
        switch (mode) {
            case 0:
                // Stop holding the surface for the processing session.
                ProcessingSession.heldSurfaces.remove(target);
                return;
            default:
                int value = StaticConfig.value;
                target.releaseUse();
                target.close();
                return;
        }
    }
}
