// Stand-in for Kotlin's kotlin.Lazy under a made-up name (lazy list providers).
package types;

import kotlin.Lazy;

public interface LazyValue<T> extends Lazy<T> {
    /** The given real lazy under this name. */
    static <T> LazyValue<T> of(Lazy<T> lazy) {
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
