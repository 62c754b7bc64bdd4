// Stand-in for a Google Play services internal state holder (not served here).
package api;

public final class ApiVersion {
    public static Object state;
}
