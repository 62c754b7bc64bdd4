package http;

import java.io.File;

/**
 * A POST whose body is one image file; its parameters go in the query. The answer is parsed like
 * every other request's.
 */
public final class UploadRequest extends HttpRequest {
    public UploadRequest(String path, File file) {
        super("POST", path, false);
        this.file = file;
    }
}
