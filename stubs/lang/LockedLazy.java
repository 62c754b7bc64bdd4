// Stand-in for Kotlin's kotlin.Lazy under a made-up name (a synchronized lazy).
package lang;

import kotlin.Lazy;

public interface LockedLazy<T> extends Lazy<T> {
    /** The given real lazy under this name. */
    static <T> LockedLazy<T> of(Lazy<T> lazy) {
        return new LockedLazy<T>() {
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
