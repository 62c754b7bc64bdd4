// Stand-in for Glide's GifDrawableBytesTranscoder under a made-up name: hands on to the served class.
package giftranscode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

import transcode.ResourceTranscoder;
import transform.Options;

public final class GifDrawableTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    private final GifDrawableBytesTranscoder transcoder = new GifDrawableBytesTranscoder();

    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> resource, Options options) {
        return transcoder.transcode(resource, new com.bumptech.glide.load.Options());
    }
}
