// Stand-in for a CameraX size holder (CameraX is not served here): width and height under a lock.
package sizing;

public class SizeHolder {
    public final Object lock = new Object();
    public int width;
    public int height;
}
