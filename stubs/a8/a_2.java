// Stand-in for Kotlin's kotlin.LazyKt under an obfuscated name: M = lazy(f), L = lazy(mode, f) (mode 1..3 = SYNCHRONIZED, PUBLICATION, NONE).
package a8;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static <T> Lazy<T> M(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> af.f<T> L(int mode, Function0<? extends T> initializer) {
        return new LazyOwner<>(LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer));
    }

    /** The real lazy under the obfuscated Lazy type af.f. */
    private static final class LazyOwner<T> implements af.f<T> {
        private final Lazy<T> lazy;

        LazyOwner(Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    }
}
