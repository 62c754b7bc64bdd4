package app.glide;

import h3.v_2;

public final class ByteArrayResource implements v_2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        a8.a_2.m(bytes);
        this.bytes = bytes;
    }

    @Override
    public final byte[] get() {
        return bytes;
    }

    @Override
    public final Class<byte[]> c() {
        return byte[].class;
    }

    /**
     * The size is the array length in bytes, for example 1024 for a 1 KiB array.
     */
    @Override
    public final int a() {
        return bytes.length;
    }

    /**
     * Recycling does nothing. The array stays referenced by this resource.
     */
    @Override
    public final void recycle() {
    }
}
