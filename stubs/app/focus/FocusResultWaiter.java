// Stand-in for CameraX's Camera2CapturePipeline 3A result waiter (CameraX is not served here): holds its completer.
package app.focus;

import app.futures.CallbackRegistry;

public class FocusResultWaiter {
    public CallbackRegistry.Completer completer;
}
