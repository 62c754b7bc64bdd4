// Stand-in for Kotlin's kotlin.LazyKt.lazy (lazy, lazyWithMode; mode 1..3 = SYNCHRONIZED, PUBLICATION, NONE) and a null check, under a made-up name.
package util;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return lazy.Lazies.create(1, initializer);
    }

    public static <T> Lazy<T> lazyWithMode(int mode, Function0<? extends T> initializer) {
        return lazy.Lazies.create(mode, initializer);
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
