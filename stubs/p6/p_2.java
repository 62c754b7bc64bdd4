// Stand-in for the Facebook SDK's FetchedAppSettings under its R8 name (not served here): g = on-device processing enabled.
package p6;

public final class p_2 {
    public boolean g;
}
