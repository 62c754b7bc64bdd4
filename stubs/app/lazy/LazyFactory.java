// Stand-in for Kotlin's kotlin.LazyKt.lazy under a made-up name: create(f), createWithMode(mode, f) (mode 1..3 = SYNCHRONIZED, PUBLICATION, NONE).
package app.lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return lazy.Lazies.create(1, initializer);
    }

    public static <T> Lazy<T> createWithMode(int mode, Function0<? extends T> initializer) {
        return lazy.Lazies.create(mode, initializer);
    }
}
