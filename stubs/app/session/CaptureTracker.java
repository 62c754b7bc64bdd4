// Stand-in for CameraX's capture-complete tracker (CameraX is not served here): holds its completer.
package app.session;

import app.futures.CallbackRegistry;

public class CaptureTracker {
    public CallbackRegistry.Completer completer;
}
