/*
 * Wraps a byte array as a Glide Resource whose size is the array length and whose recycle step
 * releases nothing.
 */
package app.glide;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // Throws at construction on a null array, so get and getSize never see null.
        com.bumptech.glide.util.Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public final byte[] get() {
        return bytes;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final int getSize() {
        return bytes.length;
    }

    @Override
    public final void recycle() {
    }
}
