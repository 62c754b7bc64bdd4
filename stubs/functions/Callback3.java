// Stand-in for Kotlin's kotlin.jvm.functions.Function3 under a made-up name (callbacks).
package functions;

import kotlin.jvm.functions.Function3;

public interface Callback3<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
