// Stand-in for SVGAPlayer's frame-record pool (not served here): holds up to maxSize records.
package pool;

import androidx.core.util.Pools;

public class LruPool extends Pools.SimplePool<Object> {
    public final int kind;

    public LruPool(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }
}
