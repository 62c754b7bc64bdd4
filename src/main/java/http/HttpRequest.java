/*
 * Builds and runs one HTTP call against HttpClient's base URL, then gives the body to
 * ResponseParser. A caller fills params and headers, then toObservable, or its aliases execute and
 * send, runs call on the IO pool. call first lets the hook from RxHttpPlugins change the request.
 * It then picks the body: query string for a GET or an upload, JSON when json is set, form fields
 * otherwise. A status outside 200 to 299 becomes an IOException.
 */
package http;

import rxhttp.RxHttpPlugins;
import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One request to the app's server: GET with query parameters, form POST, JSON POST or an upload.
 * The answer's envelope is parsed into the type asked for (see ResponseParser).
 */
public class HttpRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType PNG = MediaType.get("image/png");

    public final String method;
    public final String path;
    public final boolean json;
    /** Parameters: the query of a GET, the body of a POST. param, query and httpParams are the same map. */
    public final Params params = new Params();
    /**
     * These are aliases, not copies: a put through any of the four names shows up in all of them.
     */
    public final Params param = params;
    public final Params query = params;
    public final Params httpParams = params;
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    /** An upload's image, sent as the body; its parameters then go in the query. */
    File file;

    HttpRequest(String method, String path, boolean json) {
        this.method = method;
        this.path = path;
        this.json = json;
    }

    public final HttpRequest addAll(Map<String, ?> map) {
        params.addAll(map);
        return this;
    }

    /** Sends the request on the IO pool and delivers the parsed entity on the main thread. */
    @SuppressWarnings("unchecked")
    public final <T> Observable<T> toObservable(Type type) {
        // fromCallable defers the work, so nothing is sent until a subscriber attaches, and each
        // new subscription sends the request again.
        return Observable.fromCallable(() -> (T) call(type))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public final <T> Observable<T> execute(Type type) {
        return toObservable(type);
    }

    public final <T> Observable<T> send(Type type) {
        return toObservable(type);
    }

    final Object call(Type type) throws Exception {
        Consumer<HttpRequest> assembly = RxHttpPlugins.INSTANCE.b;
        if (assembly != null) {
            try {
                // The hook runs before the URL and body are built, so parameters or headers it
                // adds are sent. If it fails, the failure reaches the subscriber as an
                // IOException.
                assembly.accept(this);
            } catch (Throwable e) {
                throw new IOException(e);
            }
        }
        // baseUrl drops any trailing slash, so path has to start with one to form a valid URL.
        HttpUrl url = HttpUrl.get(HttpClient.baseUrl() + path);
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // An upload takes this branch too: its parameters move to the query because the body holds
        // the file.
        if ("GET".equals(method) || file != null) {
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            builder.url(urlBuilder.build());
            if (file == null) {
                builder.get();
            } else {
                // The file is always labelled image/png, whatever its real format.
                builder.post(RequestBody.create(file, PNG));
            }
        } else if (json) {
            JSONObject body = new JSONObject();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                // Collections become JSON arrays, and other values go in as given.
                body.put(entry.getKey(), value instanceof Collection ? new JSONArray((Collection<?>) value) : value);
            }
            builder.url(url).post(RequestBody.create(body.toString(), JSON));
        } else {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // String.valueOf sends a null value as the text null.
                body.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            builder.url(url).post(body.build());
        }
        // try-with-resources closes the response on every path, including the throw for an HTTP
        // error.
        try (Response response = HttpClient.client().newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + path);
            }
            String text = response.body().string();
            Log.d("HttpRequest", path + " <- " + text);
            return ResponseParser.parse(text, type);
        }
    }

    /** The parameter map; addAll keeps the caller's order. */
    public static final class Params extends LinkedHashMap<String, Object> {
        /**
         * A null map is ignored. A key that is already present is overwritten but keeps its first
         * place in the order.
         */
        public void addAll(Map<String, ?> map) {
            if (map != null) {
                putAll(map);
            }
        }
    }
}
