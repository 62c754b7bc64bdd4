package app.device;

/**
 * The activity's soft-keyboard callback; KeyboardHeightListener does the work (log, store, post)
 * itself.
 */
public final class KeyboardHeightHandler implements KeyboardUtils.KeyboardListener {
    public final int kind;

    public KeyboardHeightHandler(int kind) {
        this.kind = kind;
    }
}
