// Stand-in for RxHttp's generated RxHttp class (not served here): get(path), handed on to http.HttpClient.
package rxhttp.wrapper.param;


public final class RxHttp {
    private RxHttp() {
    }

    public static RxHttpNoBodyParam get(String path) {
        return new RxHttpNoBodyParam(path);
    }
}
