// Stand-in for the Facebook SDK's FacebookException under a made-up name (a6.o_2 is the same class).
package sdk;

public final class LoginSdkException extends a6.o_2 {
    public LoginSdkException(String message) {
        super(message);
    }
}
