/*
 * Listens to the future that opens a processing capture session: success needs no action, while a
 * failure is logged with its cause and the session is closed.
 */
package app.core;

import camera.Logger;
import futures.FutureListener;

public final class CaptureSessionCallback implements FutureListener {
    public final ProcessingSession session;

    public CaptureSessionCallback(ProcessingSession session) {
        this.session = session;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger.error("ProcessingCaptureSession", "open session failed ", t);
        this.session.close();
    }
}
