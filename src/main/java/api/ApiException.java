package api;

/**
 * The server answered with a non-zero code: errorCode is that code as text, the message is the
 * server's msg.
 */
public final class ApiException extends RuntimeException {
    public final String errorCode;

    public ApiException(String errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }
}
