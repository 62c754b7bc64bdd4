// Stand-in for CameraX's CameraX under its R8 name (CameraX is not served here): d = its camera executor.
package u;

import java.util.concurrent.Executor;

public class w_2 {
    public Executor d;
}
