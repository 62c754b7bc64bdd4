// Stand-in for Kotlin's kotlin.jvm.internal.Reflection under a made-up name: kotlinClass = getOrCreateKotlinClass, typeOf.
package internal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static KClass kotlinClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KType typeOf(Class<?> javaClass) {
        return Reflection.typeOf(javaClass);
    }
}
