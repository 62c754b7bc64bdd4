// Stand-in for Kotlin's MapsKt.linkedMapOf under a made-up name, for the made-up Pair name its callers use.
package collections;

import java.util.LinkedHashMap;

import lang.Tuple2;

public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Tuple2<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (Tuple2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
