// Stand-in for RxHttp's RxHttpPlugins (not served here): the installed OkHttp client, cache and param-assembly hook the app's request layer reads.
package rxhttp;

import rxhttp.wrapper.cache.CacheStrategy;
import http.HttpRequest;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {
    public static final RxHttpPlugins INSTANCE = new RxHttpPlugins();

    /** The OkHttp client every request goes through. */
    public volatile OkHttpClient a;
    /** Called with each request before it is sent. */
    public volatile Consumer<HttpRequest> b;
    /** Cache folder and cache strategy. */
    public volatile File e;
    public volatile CacheStrategy f;
}
