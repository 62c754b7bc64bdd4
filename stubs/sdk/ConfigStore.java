// Stand-in for the Facebook SDK's settings store (not served here): automatic logging is off.
package sdk;

public final class ConfigStore {

    public static boolean isEnabled() {
        return false;
    }
}
