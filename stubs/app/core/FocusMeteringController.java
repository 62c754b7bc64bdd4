// Stand-in for CameraX's FocusMeteringControl (CameraX is not served here): the executor its work runs on.
package app.core;

import java.util.concurrent.Executor;

public class FocusMeteringController {
    public Executor executor;
}
