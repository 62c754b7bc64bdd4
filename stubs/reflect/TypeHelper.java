// Stand-in for Kotlin's kotlin.reflect.TypesJVMKt under a made-up name: javaType/toJavaType = KType.javaType.
package reflect;

import java.lang.reflect.Type;

import kotlin.reflect.KType;
import kotlin.reflect.TypesJVMKt;

public final class TypeHelper {
    private TypeHelper() {
    }

    public static Type javaType(KType type) {
        return TypesJVMKt.getJavaType(type);
    }

    public static Type toJavaType(KType type) {
        return TypesJVMKt.getJavaType(type);
    }
}
