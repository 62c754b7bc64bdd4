// Stand-in for CameraX's Identifier (CameraX is not served here): wraps a value.
package impl;

public final class IdentifierKey {
    public final Object value;

    public IdentifierKey(Object value) {
        this.value = value;
    }
}
