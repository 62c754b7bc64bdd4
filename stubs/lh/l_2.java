// Stand-in for RxHttp's generated RxHttp class (not served here): d(path) = RxHttp.get, handed on to http.HttpClient.
package lh;

public final class l_2 {
    private l_2() {
    }

    public static p_2 d(String path) {
        return new p_2(path);
    }
}
