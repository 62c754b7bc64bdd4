// Stand-in for Glide DiskLruCache's Util (the copy's charset): US-ASCII.
package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charset of the cache journal that LineReader reads. */
final class IoUtils {
    static final Charset CHARSET = StandardCharsets.US_ASCII;

    private IoUtils() {
    }
}
