// Stand-in for Kotlin's kotlin.LazyKt.lazy under a made-up name: create(mode, f) (mode 1..3 = SYNCHRONIZED, PUBLICATION, NONE); the other made-up lazy factories hand on to it.
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static <T> Value<T> create(int mode, Function0<? extends T> initializer) {
        return new Value<>(LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer));
    }

    /** The real lazy under each made-up Lazy name the code uses. */
    public static final class Value<T> implements lang.LazyHolder<T>, lang.LockedLazy<T>, types.LazyValue<T>, Lazy<T> {
        private final Lazy<T> lazy;

        Value(Lazy<T> lazy) {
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
