// Stand-in for the Facebook SDK's FacebookException under a made-up name (FacebookException is the same class).
package sdk;

import com.facebook.FacebookException;

public final class LoginSdkException extends FacebookException {
    public LoginSdkException(String message) {
        super(message);
    }
}
