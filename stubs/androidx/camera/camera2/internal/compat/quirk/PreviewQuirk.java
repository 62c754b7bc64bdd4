// Stand-in for a CameraX preview quirk (CameraX is not served here).
package androidx.camera.camera2.internal.compat.quirk;

public final class PreviewQuirk {
}
