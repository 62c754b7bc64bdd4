// Stand-in for Kotlin's MapsKt.linkedMapOf under a made-up name: toLinkedMap(pairs).
package collections;

import java.util.LinkedHashMap;

import types.ValuePair;

/**
 * Puts the pairs into a LinkedHashMap in order, a later duplicate key replacing the earlier value.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> toLinkedMap(ValuePair<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (ValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
