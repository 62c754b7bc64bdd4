// Stand-in for Kotlin's kotlin.jvm.internal.Reflection under a made-up name: getKotlinClass = getOrCreateKotlinClass.
package app.ext;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static KClass getKotlinClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
