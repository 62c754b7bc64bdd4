package app.transform;

import com.bumptech.glide.g_2;

import transform.m_2;

import h3.v_2;

import java.security.MessageDigest;

// Leaves the resource unchanged and adds nothing to the cache key.
public final class IdentityTransformation<T>
        implements m_2<T> {
    /**
     * A single shared instance is enough, because the class holds no state.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final v_2 b(g_2 glide, v_2 resource, int outWidth, int outHeight) {
        // The same object comes back for any requested width and height, including zero.
        return resource;
    }
}
