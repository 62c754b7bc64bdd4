// Stand-in for Kotlin's kotlin.LazyKt under an obfuscated name: M = lazy(f), L = lazy(mode, f) (mode 1..3 = SYNCHRONIZED, PUBLICATION, NONE).
package a8;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static <T> Lazy<T> M(Function0<? extends T> initializer) {
        return lazy.Lazies.create(1, initializer);
    }

    public static <T> Lazy<T> L(int mode, Function0<? extends T> initializer) {
        return lazy.Lazies.create(mode, initializer);
    }
}
