/*
 * Encodes a bitmap resource as JPEG bytes at quality 100 and returns them as a ByteArrayResource,
 * recycling the input resource once compressed.
 */
package transcode;

import android.graphics.Bitmap;

import app.glide.ByteArrayResource;

import com.bumptech.glide.load.engine.Resource;

import transform.Options;

import java.io.ByteArrayOutputStream;

public final class BitmapCompressor implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapCompressor() {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        this.format = format;
        this.quality = 100;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(this.format, this.quality, outStream);
        // The input resource is recycled after compress, so the bitmap must not be used again
        // afterwards.
        resource.recycle();
        return new ByteArrayResource(outStream.toByteArray());
    }
}
