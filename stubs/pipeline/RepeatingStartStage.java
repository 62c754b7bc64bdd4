// Stand-in for CameraX's repeating-request start waiter (CameraX is not served here): holds its completer.
package pipeline;

import concurrent.FutureAdapter;

public class RepeatingStartStage {
    public FutureAdapter.Completer completer;
}
