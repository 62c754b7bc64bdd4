// Stand-in for Kotlin's MapsKt.linkedMapOf under a made-up name: linkedMapOf(pairs).
package app.collection;

import java.util.LinkedHashMap;

import app.tuple.KeyValuePair;

public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (KeyValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
