// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under a made-up name.
package functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction<P1, R> extends Function1<P1, R> {
}
