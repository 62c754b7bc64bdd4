// Stand-in for Kotlin's kotlin.jvm.internal.Reflection under a made-up name: typeOf.
package internal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static KType typeOf(Class<?> javaClass) {
        return Reflection.typeOf(javaClass);
    }
}
