/*
 * Glide cache key that pairs a source key with an empty signature. updateDiskCacheKey feeds the
 * source key's bytes and then the signature's into the digest, and equals and hashCode compare the
 * same two keys, so two instances match exactly when their source keys match.
 */
package datacache;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.EmptySignature;

public final class DataCacheKey implements Key {
    public final Key signature;
    public final Key sourceKey;

    public DataCacheKey(Key sourceKey) {
        Key defaultSignature = EmptySignature.obtain();
        this.sourceKey = sourceKey;
        // The signature is always EmptySignature, so keys differ only by their source.
        this.signature = defaultSignature;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.sourceKey.updateDiskCacheKey(messageDigest);
        // Order matters: source first, then signature; swapping them would change every digest
        // this key produces.
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey that = (DataCacheKey) other;
        return Objects.equals(this.sourceKey, that.sourceKey) && Objects.equals(this.signature, that.signature);
    }

    @Override
    public final int hashCode() {
        // For example, a signature hash of 5 and a source hash of 2 give 5 + 2 * 31 = 67.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
