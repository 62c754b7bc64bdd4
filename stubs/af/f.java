// Stand-in for Kotlin's kotlin.Lazy under its obfuscated name (the type of lazy view-model owners).
package af;

import kotlin.Lazy;

public interface f<T> extends Lazy<T> {
}
