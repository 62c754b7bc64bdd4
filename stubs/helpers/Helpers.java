// Stand-in for Kotlin's kotlin.LazyKt.lazy(mode, f) under a made-up name (mode 3 is NONE).
package helpers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Helpers {
    private Helpers() {
    }

    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode == 3 ? LazyThreadSafetyMode.NONE : LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
