/*
 * Holds option values keyed by Option and serves as a Glide Key: updateDiskCacheKey hands each
 * entry to its option's Updater in the map's index order, and equality and hashing come from the
 * map.
 */
package transform;

import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int index = 0;
        while (true) {
            SimpleArrayMap map = this.values;
            if (index < map.size()) {
                Option option = (Option) map.keyAt(index);
                Object value = this.values.valueAt(index);
                Option.Updater updater = option.updater;
                if (option.keyBytes == null) {
                    // The key bytes are computed once per Option with Key.CHARSET and cached on
                    // the option itself, so every Options holding it reuses them.
                    option.keyBytes = option.key.getBytes(Key.CHARSET);
                }
                updater.update(option.keyBytes, value, messageDigest);
                index++;
            } else {
                return;
            }
        }
    }

    public final <T> T get(Option<T> option) {
        SimpleArrayMap map = this.values;
        // containsKey is checked first, so an explicitly stored null comes back as null; only an
        // absent option falls back to its default, e.g. a missing option with default 5 yields 5.
        return (T) (map.containsKey(option) ? map.getOrDefault(option, null) : option.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Options{values=");
        builder.append(this.values);
        builder.append('}');
        return builder.toString();
    }
}
