// Stand-in for Kotlin's kotlin.LazyKt.lazy under a made-up name: create(mode, f) (mode 1..3 = SYNCHRONIZED, PUBLICATION, NONE).
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static <T> Lazy<T> create(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
