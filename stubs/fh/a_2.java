// Stand-in for RxHttp's CacheManager (not served here): the cache folder, handed on as a.
package fh;

import java.io.File;

public final class a_2 {
    public final File a;

    public a_2(File directory) {
        this.a = directory;
    }
}
