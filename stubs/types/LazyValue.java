// Stand-in for Kotlin's kotlin.Lazy under a made-up name (lazy list providers).
package types;

import kotlin.Lazy;

public interface LazyValue<T> extends Lazy<T> {
}
