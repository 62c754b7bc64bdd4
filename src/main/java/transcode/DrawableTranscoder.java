/*
 * Converts a drawable resource to bytes by dispatching on its type. A BitmapDrawable's bitmap is
 * wrapped in a pool-backed BitmapResource and passed to the bitmap transcoder. A GifDrawable goes
 * with its original resource to the gif transcoder. Any other drawable yields null.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import transform.Options;

import giftranscode.GifDrawableTranscoder;

public final class DrawableTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> drawableTranscoder;

    public DrawableTranscoder(
            BitmapPool bitmapPool,
            BitmapCompressor bitmapTranscoder,
            GifDrawableTranscoder drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // Wrapping with the pool means the recycle done by the bitmap transcoder returns this
            // bitmap to the pool.
            Resource<Bitmap> bitmapResource = (Resource<Bitmap>) BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool);
            return this.bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // A raw cast passes the Drawable-typed resource where the gif transcoder expects a
            // GifDrawable resource.
            return this.drawableTranscoder.transcode((Resource) resource, options);
        } else {
            return null;
        }
    }
}
