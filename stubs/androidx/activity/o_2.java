// Stand-in for the R8-merged static helpers that sat in androidx.activity.o_2 (Kotlin stdlib and library bits); t = ObjectBox's IdUid.createIdUid, K/i0/j0/y/h = Kotlin and kotlinx-coroutines.
package androidx.activity;

import buffer.BufferBuilder;
import model.ModelBuilder;

public final class o_2 {

    private o_2() {
    }

    /** ObjectBox IdUid.createIdUid: the (id, uid) struct, written in place. */
    public static int t(BufferBuilder builder, Integer id, Long uid) {
        return ModelBuilder.createIdUid(builder, id, uid);
    }

    /** Kotlin's CollectionsKt.arrayListOf. */
    @SafeVarargs
    public static <T> java.util.ArrayList<T> K(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** Kotlin's CollectionsKt.throwIndexOverflow. */
    public static void i0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** Kotlin's ResultKt.throwOnFailure. */
    public static void j0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Kotlin's JvmClassMappingKt.getJavaObjectType. */
    public static <T> Class<T> y(kotlin.reflect.KClass<T> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kClass);
    }

    /** kotlinx-coroutines' CoroutineScopeKt.CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope h(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
