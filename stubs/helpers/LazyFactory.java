// Stand-in for Kotlin's kotlin.LazyKt.lazy under a made-up name: create(mode, f) (mode 1..3 = SYNCHRONIZED, PUBLICATION, NONE).
package helpers;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> types.LazyValue<T> create(int mode, Function0<? extends T> initializer) {
        return lazy.Lazies.create(mode, initializer);
    }
}
