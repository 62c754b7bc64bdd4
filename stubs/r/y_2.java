// Stand-in for a CameraX preview quirk under its R8 name (CameraX is not served here).
package r;

public final class y_2 {
}
