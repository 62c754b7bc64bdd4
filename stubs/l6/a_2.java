// Stand-in for the Facebook SDK's install-referrer tracker under its R8 name (not served here).
package l6;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
