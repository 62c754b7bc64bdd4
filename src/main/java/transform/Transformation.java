package transform;

import resource.Resource;

/**
 * Being a Key, every transformation must also feed the digest used to tell results apart.
 */
public interface Transformation<T> extends Key {
    Resource transform(com.bumptech.glide.g_2 context, Resource resource, int width, int height);
}
