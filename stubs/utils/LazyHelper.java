// Stand-in for Kotlin's kotlin.LazyKt.lazy under a made-up name: lazy(mode, f) (mode 1..3 = SYNCHRONIZED, PUBLICATION, NONE).
package utils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyHelper {
    private LazyHelper() {
    }

    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        return lazy.Lazies.create(mode, initializer);
    }
}
