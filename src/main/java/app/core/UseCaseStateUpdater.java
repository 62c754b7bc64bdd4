package app.core;

public final class UseCaseStateUpdater implements Runnable {

    // 0 updates the use case, any other value resets it.
    public final int opCode;
    public final o.x_2 controller;
    public final String useCaseId;
    public final w.g1_2 sessionConfig;
    public final w.p1 settings;

    /**
     * opCode comes last here although it is stored first.
     */
    public UseCaseStateUpdater(
            o.x_2 controller, String useCaseId, w.g1_2 sessionConfig, w.p1 settings, int opCode) {
        this.opCode = opCode;
        this.controller = controller;
        this.useCaseId = useCaseId;
        this.sessionConfig = sessionConfig;
        this.settings = settings;
    }

    @Override
    public final void run() {
        switch (opCode) {
            case 0:
                {
                    o.x_2 camera = this.controller;
                    String id = this.useCaseId;
                    camera.r("Use case " + id + " UPDATED", null);
                    // The config is recorded through camera.a.e before I() runs.
                    camera.a.e(id, this.sessionConfig, this.settings);
                    camera.I();
                    return;
                }
            default:
                {
                    o.x_2 camera = this.controller;
                    String id = this.useCaseId;
                    camera.r("Use case " + id + " RESET", null);
                    // A reset records the same config as an update, then also calls o() and B()
                    // before I().
                    camera.a.e(id, this.sessionConfig, this.settings);
                    camera.o();
                    camera.B();
                    camera.I();
                    // y() runs only when e equals 4.
                    if (camera.e == 4) {
                        camera.y();
                    }
                    return;
                }
        }
    }
}
