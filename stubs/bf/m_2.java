// Stand-in for Kotlin's CollectionsKt under its obfuscated name: w0 = addAll(collection, elements), receiver last.
package bf;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> boolean w0(Iterable<? extends T> elements, Collection<? super T> receiver) {
        return CollectionsKt.addAll(receiver, elements);
    }
}
