// Stand-in for RxHttp's RxHttpNoBodyParam (not served here): d.c(map) = addAll, c(type) = toObservable, on http.HttpRequest.
package rxhttp.wrapper.param;

import http.HttpClient;
import http.HttpRequest;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;
import java.util.Map;

public final class RxHttpNoBodyParam {
    private final HttpRequest request;
    /** The request's parameters. */
    public final RxHttpNoBodyParam d = this;

    RxHttpNoBodyParam(String path) {
        request = HttpClient.get(path);
    }

    public void c(Map<String, ?> map) {
        request.addAll(map);
    }

    public <T> Observable<T> c(Type type) {
        return request.toObservable(type);
    }
}
