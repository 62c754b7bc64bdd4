// Stand-in for CameraX's Config under its R8 name (CameraX is not served here).
package w;

public interface e0_2 {
}
