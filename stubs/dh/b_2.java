// Stand-in for RxHttp's RxHttpPlugins (not served here): the installed OkHttp client, cache and param-assembly hook the app's request layer reads.
package dh;

import http.HttpRequest;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

import okhttp3.OkHttpClient;

public final class b_2 {
    public static final b_2 g = new b_2();

    /** The OkHttp client every request goes through. */
    public volatile OkHttpClient a;
    /** Called with each request before it is sent. */
    public volatile Consumer<HttpRequest> b;
    /** Cache folder and cache strategy. */
    public volatile File e;
    public volatile fh.c_2 f;
}
