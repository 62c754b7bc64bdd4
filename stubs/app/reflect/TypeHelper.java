// Stand-in for Kotlin's KClass.java (JvmClassMappingKt.getJavaClass) under a made-up name: toJavaType(KClass) = the Java type.
package app.reflect;

import java.lang.reflect.Type;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class TypeHelper {
    private TypeHelper() {
    }

    public static Type toJavaType(KClass<?> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
