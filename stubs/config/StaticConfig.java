// Stand-in for a CameraX static config value (CameraX is not served here).
package config;

public final class StaticConfig {
    public static int value;

    private StaticConfig() {
    }
}
