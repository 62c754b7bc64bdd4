package http;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST whose body is one image file; its parameters go in the query. The answer is parsed like
 * every other request's.
 */
public final class UploadRequest {
    private static final MediaType PNG = MediaType.get("image/png");

    public final String path;
    public final File file;
    public final HttpRequest.Params query = new HttpRequest.Params();

    public UploadRequest(String path, File file) {
        this.path = path;
        this.file = file;
    }

    /** Sends the file on the IO pool and delivers the parsed entity on the main thread. */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> toObservable(Type type) {
        return Observable.fromCallable(() -> (T) call(type))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    private Object call(Type type) throws IOException {
        HttpUrl.Builder url = HttpUrl.get(HttpClient.baseUrl() + path).newBuilder();
        for (Map.Entry<String, Object> entry : query.entrySet()) {
            url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Request request = new Request.Builder().url(url.build()).post(RequestBody.create(file, PNG)).build();
        try (Response response = HttpClient.client().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + path);
            }
            return ResponseParser.parse(response.body().string(), type);
        }
    }
}
