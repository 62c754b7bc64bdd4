package http;

/**
 * A POST whose parameters go out as one JSON object.
 */
public final class JsonRequest extends HttpRequest {
    JsonRequest(String path) {
        super("POST", path, true);
    }
}
