// Stand-in for Kotlin's kotlin.Lazy under a made-up name (lazy view-model owners).
package lang;

import kotlin.Lazy;

public interface LazyHolder<T> extends Lazy<T> {
}
