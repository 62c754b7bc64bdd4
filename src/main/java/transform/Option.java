/*
 * A named option with a default value and an Updater that writes it into a disk cache digest.
 * Identity rests on the key alone, so options with equal keys but different defaults are equal and
 * hash alike. keyBytes starts null and is filled lazily by Options; volatile makes the cached
 * bytes visible across threads.
 */
package transform;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {

    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override // transform.Option.Updater
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };
    public volatile byte[] keyBytes;
    public final String key;
    public final T value;
    public final Updater<T> updater;

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public Option(String key, T value, Updater<T> updater) {
        // TextUtils.isEmpty treats null as empty, so a null key and an empty key both throw.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.value = value;
            this.updater = updater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Option{key='");
        return builder.append(this.key).append("'}").toString();
    }

    /**
     * The value comes first and the key second; EMPTY_UPDATER writes nothing, so such an option
     * never changes a cache key.
     */
    public static <T> Option<T> of(T value, String key) {
        return new Option<>(key, value, (Updater<T>) EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
