/*
 * Lets Glide reread the same ByteBuffer. The nested factory builds one rewinder per buffer, and
 * each rewindAndGet moves the position back to zero before handing the buffer out, leaving the
 * limit as it is.
 */
package app.glide;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    @Override
    public final ByteBuffer rewindAndGet() throws IOException {
        // Resetting here means a decoder that consumed bytes on an earlier attempt starts again
        // from the first byte; e.g. a buffer read up to 120 of 300 bytes goes back to 0.
        buffer.position(0);
        return buffer;
    }

    @Override
    public final void cleanup() {
        /* no-op */
    }

    public static final class ByteBufferFetcherFactory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public final DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferFetcher(data);
        }

        /**
         * Tells Glide that this factory serves ByteBuffer data.
         */
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
