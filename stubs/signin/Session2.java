// Stand-in for a Play services sign-in session (not usable here).
package signin;

public final class Session2 {
}
