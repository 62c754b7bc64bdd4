// Stand-in for a CameraX listener type the merged callbacks implement (CameraX is not served here); it declares nothing they call.
package camera;

public final class CameraEvents {
    private CameraEvents() {
    }

    public interface Listener {
    }
}
