// Stand-in for Kotlin's kotlin.Lazy under a made-up name (a synchronized lazy).
package lang;

import kotlin.Lazy;

public interface LockedLazy<T> extends Lazy<T> {
}
