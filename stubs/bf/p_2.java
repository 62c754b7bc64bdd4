// Stand-in for Kotlin's CollectionsKt under its obfuscated name: F0/E0 = plus (receiver last), C0 = joinToString$default, N0 = toMutableList, P0 = toSet.
package bf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** receiver + elements, as a new list. */
    public static <T> ArrayList<T> F0(Iterable<? extends T> elements, Collection<? extends T> receiver) {
        ArrayList<T> result = new ArrayList<>(receiver);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** receiver + element, as a new list. */
    public static <T> ArrayList<T> E0(T element, Collection<? extends T> receiver) {
        ArrayList<T> result = new ArrayList<>(receiver);
        result.add(element);
        return result;
    }

    /** joinToString with the given separator; the arguments the mask marks as defaulted are ignored. */
    public static String C0(Iterable<?> receiver, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(receiver, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", null);
    }

    public static <T> List<T> N0(Iterable<? extends T> receiver) {
        return CollectionsKt.toMutableList(receiver);
    }

    public static <T> Set<T> P0(Iterable<? extends T> receiver) {
        return CollectionsKt.toSet(receiver);
    }
}
