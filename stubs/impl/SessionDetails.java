// Stand-in for CameraX's SessionConfig (CameraX is not served here).
package impl;

public interface SessionDetails {
}
