// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under a made-up name (list producers).
package functions;

import kotlin.jvm.functions.Function0;

public interface Producer<R> extends Function0<R> {
}
