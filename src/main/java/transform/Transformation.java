/*
 * A Key that also maps a resource to a new one at the given width and height.
 */
package transform;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
    Resource transform(android.content.Context context, Resource resource, int width, int height);
}
