// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under its obfuscated name.
package jf;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
