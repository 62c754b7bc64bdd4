// Stand-in for the Facebook SDK's FacebookException under its R8 name (not served here).
package a6;

public class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }
}
