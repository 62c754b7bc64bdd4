// Stand-in for Kotlin's kotlin.Lazy under a made-up name (lazy view-model owners).
package lang;

import kotlin.Lazy;

public interface LazyHolder<T> extends Lazy<T> {
    /** The given real lazy under this name. */
    static <T> LazyHolder<T> of(Lazy<T> lazy) {
        return new LazyHolder<T>() {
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
