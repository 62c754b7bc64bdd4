// Stand-in for RxHttp's RxHttpNoBodyParam (not served here): d.c(map) = addAll, c(type) = toObservable, on http.HttpRequest.
package lh;

import http.HttpClient;
import http.HttpRequest;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;
import java.util.Map;

public final class p_2 {
    private final HttpRequest request;
    /** The request's parameters. */
    public final p_2 d = this;

    p_2(String path) {
        request = HttpClient.get(path);
    }

    public void c(Map<String, ?> map) {
        request.addAll(map);
    }

    public <T> Observable<T> c(Type type) {
        return request.toObservable(type);
    }
}
