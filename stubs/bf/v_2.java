// Stand-in for Kotlin's MapsKt under its obfuscated name: x0 = linkedMapOf(pairs).
package bf;

import java.util.LinkedHashMap;

public final class v_2 {
    private v_2() {
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> x0(af.h_2<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (af.h_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
