// Stand-in for a Play services Auth API constant (not usable here).
package signin;

public final class ApiConstants {
    public static final int CODE = 0;

    private ApiConstants() {
    }
}
