// Stand-in for CameraX's CaptureSession release state (CameraX is not served here): its lock and pending release completer.
package app.core;

import concurrent.FutureAdapter;

public class CameraSession {
    public final Object lock = new Object();
    public FutureAdapter.Completer releaseCompleter;
}
