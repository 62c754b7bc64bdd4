package http;

import rxhttp.RxHttpPlugins;
import interceptor.HeaderInterceptor;
import interceptor.LogInterceptor;

import okhttp3.OkHttpClient;

/**
 * Entry point of the request layer. Paths are relative to the server's base URL, which is read
 * from the system property monet.baseUrl (default DEFAULT_BASE_URL).
 */
public final class HttpClient {
    public static final String BASE_URL_PROPERTY = "monet.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080";

    private static OkHttpClient fallback;

    private HttpClient() {
    }

    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static HttpRequest get(String path) {
        return new HttpRequest("GET", path, false);
    }

    public static PostRequest post(String path) {
        return new PostRequest(path);
    }

    public static PostRequest postForm(String path) {
        return new PostRequest(path);
    }

    public static JsonRequest postJson(String path) {
        return new JsonRequest(path);
    }

    public static PostRequest request(String path) {
        return new PostRequest(path);
    }

    public static PostRequest newRequest(String path) {
        return new PostRequest(path);
    }

    /** The client NetStartup installed, or a plain one with the same interceptors before it ran. */
    static synchronized OkHttpClient client() {
        OkHttpClient client = RxHttpPlugins.INSTANCE.a;
        if (client != null) {
            return client;
        }
        if (fallback == null) {
            fallback = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
        }
        return fallback;
    }
}
