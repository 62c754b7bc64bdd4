package app.core;

import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.camera2.internal.Camera2CameraImpl;

public final class UseCaseStateUpdater implements Runnable {

    // 0 updates the use case, any other value resets it.
    public final int opCode;
    public final Camera2CameraImpl controller;
    public final String useCaseId;
    public final SessionConfig sessionConfig;
    public final UseCaseConfig settings;

    public UseCaseStateUpdater(
            Camera2CameraImpl controller, String useCaseId, SessionConfig sessionConfig, UseCaseConfig settings, int opCode) {
        this.opCode = opCode;
        this.controller = controller;
        this.useCaseId = useCaseId;
        this.sessionConfig = sessionConfig;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // Any opCode other than 0, not just 1, takes the reset path.
        switch (opCode) {
            case 0:
                {
                    Camera2CameraImpl camera = this.controller;
                    String id = this.useCaseId;
                    camera.r("Use case " + id + " UPDATED", null);
                    // Both branches store the new configuration first, so the calls that follow
                    // see it.
                    camera.a.e(id, this.sessionConfig, this.settings);
                    camera.I();
                    return;
                }
            default:
                {
                    Camera2CameraImpl camera = this.controller;
                    String id = this.useCaseId;
                    camera.r("Use case " + id + " RESET", null);
                    camera.a.e(id, this.sessionConfig, this.settings);
                    camera.o();
                    camera.B();
                    camera.I();
                    // y runs only after the reset calls and only when e equals 4, which differs
                    // from the update path.
                    if (camera.e == 4) {
                        camera.y();
                    }
                    return;
                }
        }
    }
}
