package http;

/**
 * A form POST (application/x-www-form-urlencoded).
 */
public final class PostRequest extends HttpRequest {
    PostRequest(String path) {
        super("POST", path, false);
    }
}
