/*
 * Chains several transformations into one: transform feeds each output in as the next input in
 * list order and recycles intermediate resources. updateDiskCacheKey, equals and hashCode all
 * follow that same ordered list, so a chain holding the same members in a different order counts
 * as a different cache key.
 */
package transform;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation<T> implements Transformation<T> {
    public final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // Rejecting an empty array guarantees that transform calls at least one transformation.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Iterator<Transformation<T>> it = this.transformations.iterator();
        while (it.hasNext()) {
            it.next().updateDiskCacheKey(messageDigest);
        }
    }

    @Override // transform.Transformation
    public final Resource transform(android.content.Context context, Resource resource, int width, int height) {
        Resource current = resource;
        Iterator<Transformation<T>> it = this.transformations.iterator();
        while (it.hasNext()) {
            Resource transformed = it.next().transform(context, current, width, height);
            // intermediate results that are neither the input nor the new result are released
            if (current != null && !current.equals(resource) && !current.equals(transformed)) {
                current.recycle();
            }
            current = transformed;
        }
        return current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}
