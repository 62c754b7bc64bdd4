// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under a made-up name (callbacks).
package functions;

import kotlin.jvm.functions.Function1;

public interface Callback1<P1, R> extends Function1<P1, R> {
}
