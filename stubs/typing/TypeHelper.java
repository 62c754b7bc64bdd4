// Stand-in for Kotlin's KClass.java (JvmClassMappingKt.getJavaClass) under a made-up name: typeOf(KClass) = the Java type.
package typing;

import java.lang.reflect.Type;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class TypeHelper {
    private TypeHelper() {
    }

    public static Type typeOf(KClass<?> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
