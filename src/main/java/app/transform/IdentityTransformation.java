/*
 * Supplies a Glide Transformation that can be passed wherever Glide expects one. The single shared
 * INSTANCE is raw-typed, so one object serves every resource type without a new allocation.
 */
package app.transform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

// Leaves the resource unchanged and adds nothing to the cache key.
public final class IdentityTransformation<T>
        implements Transformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context glide, Resource resource, int outWidth, int outHeight) {
        // Ignores outWidth and outHeight and returns the same Resource object it was given.
        return resource;
    }
}
