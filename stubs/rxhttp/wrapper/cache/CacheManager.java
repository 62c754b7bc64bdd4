// Stand-in for RxHttp's CacheManager (not served here): the cache folder, handed on as a.
package rxhttp.wrapper.cache;

import java.io.File;

public final class CacheManager {
    public final File a;

    public CacheManager(File directory) {
        this.a = directory;
    }
}
