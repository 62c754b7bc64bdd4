// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under a made-up name (callbacks).
package functions;

import kotlin.jvm.functions.Function0;

public interface Callback0<R> extends Function0<R> {
}
