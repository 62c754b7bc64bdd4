// Stand-in for CameraX's completer-setting Consumer lambda (CameraX is not served here): the result completes the completer.
package consumers;

import androidx.core.util.Consumer;

import concurrent.CallbackRegistry;

public final class CompleterConsumer implements Consumer<Object> {
    public final CallbackRegistry.Completer completer;
    public final int kind;

    public CompleterConsumer(CallbackRegistry.Completer completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        completer.complete(result);
    }
}
