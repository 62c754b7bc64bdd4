// Stand-in for RxHttp's CacheStrategy (not served here): mode 0 = network only, no caching.
package fh;

public final class c_2 {
    public final int a;

    public c_2(int mode) {
        this.a = mode;
    }
}
