// Stand-in for RxHttp's CacheStrategy (not served here): mode 0 = network only, no caching.
package rxhttp.wrapper.cache;

public final class CacheStrategy {
    public final int a;

    public CacheStrategy(int mode) {
        this.a = mode;
    }
}
