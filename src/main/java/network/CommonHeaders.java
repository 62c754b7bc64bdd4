package network;

import net.SessionProvider;

import java.util.LinkedHashMap;

/**
 * Shared state of the request layer: the session the header interceptor reads and the HTTP cache
 * folder. headers, HEADERS, params and values are one map of extra headers added to every request.
 */
public final class CommonHeaders {
    public static final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> HEADERS = headers;
    public static final LinkedHashMap<String, String> params = headers;
    public static final LinkedHashMap<String, String> values = headers;

    /** Set by NetStartup; read on every request. */
    public static SessionProvider sessionProvider;

    /** Folder of the HTTP cache; set by the Application before NetStartup runs. */
    public static String cacheDir;

    private CommonHeaders() {
    }
}
