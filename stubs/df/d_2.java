// Stand-in for Kotlin's kotlin.coroutines.Continuation under its obfuscated name.
package df;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
