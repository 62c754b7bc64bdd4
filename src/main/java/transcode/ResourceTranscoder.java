/*
 * Converts a resource of type Z into one of type R under the given options. Both transcoders here
 * implement it.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;
import transform.Options;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, Options options);
}
