// Stand-in for RxHttp's generated RxHttp class (not served here): d(path) = RxHttp.get, handed on to http.HttpClient.
package rxhttp.wrapper.param;


public final class RxHttp {
    private RxHttp() {
    }

    public static RxHttpNoBodyParam d(String path) {
        return new RxHttpNoBodyParam(path);
    }
}
