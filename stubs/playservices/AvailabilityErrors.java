// Stand-in for Google Play services' availability error strings (not usable here).
package playservices;

public final class AvailabilityErrors {

    private AvailabilityErrors() {
    }

    public static String getErrorString(int errorCode) {
        return "UNKNOWN_ERROR_CODE(" + errorCode + ")";
    }
}
