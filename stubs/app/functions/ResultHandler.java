// Stand-in for Kotlin's Function1 under a made-up name (the history query callback).
package app.functions;

import kotlin.jvm.functions.Function1;

public interface ResultHandler extends Function1<Object, Object> {
}
