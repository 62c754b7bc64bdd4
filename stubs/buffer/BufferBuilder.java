// Stand-in for FlatBuffers' FlatBufferBuilder as ObjectBox's generated model code uses it (not served
// here): builds the flatbuffer back to front, tables with vtables, strings, vectors and structs.
package buffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Builds a little-endian FlatBuffers buffer from its end backward: space counts the free bytes in
 * front of the data, prep aligns and doubles the buffer when short, and startTable records each
 * field's position in vtable until endTable writes the vtable.
 */
public final class BufferBuilder {
    public ByteBuffer buffer;
    public int space;
    public int minAlign = 1;
    public boolean finished;
    public boolean forceDefaults;

    private int[] vtable = new int[16];
    private int vtableInUse;
    private boolean nested;
    private int objectStart;
    private int vectorNumElems;

    public BufferBuilder(int initialSize) {
        buffer = ByteBuffer.allocate(Math.max(initialSize, 1)).order(ByteOrder.LITTLE_ENDIAN);
        space = buffer.capacity();
    }

    public BufferBuilder() {
        this(1024);
    }

    /** Bytes written so far, which is also the offset of the last thing written. */
    public int offset() {
        return buffer.capacity() - space;
    }

    public void pad(int bytes) {
        for (int i = 0; i < bytes; i++) {
            buffer.put(--space, (byte) 0);
        }
    }

    /** Makes room for additionalBytes then a value of the given size, aligned to that size. */
    public void prep(int size, int additionalBytes) {
        if (size > minAlign) {
            minAlign = size;
        }
        int alignSize = (~(buffer.capacity() - space + additionalBytes) + 1) & (size - 1);
        while (space < alignSize + size + additionalBytes) {
            int oldCapacity = buffer.capacity();
            ByteBuffer bigger = ByteBuffer.allocate(oldCapacity * 2).order(ByteOrder.LITTLE_ENDIAN);
            byte[] old = new byte[oldCapacity];
            buffer.position(0);
            buffer.get(old);
            bigger.position(oldCapacity);
            bigger.put(old);
            bigger.position(0);
            buffer = bigger;
            space += oldCapacity;
        }
        pad(alignSize);
    }

    public void putInt(int x) {
        buffer.putInt(space -= 4, x);
    }

    public void putLong(long x) {
        buffer.putLong(space -= 8, x);
    }

    public void addInt(int x) {
        prep(4, 0);
        putInt(x);
    }

    private void addShort(short x) {
        prep(2, 0);
        buffer.putShort(space -= 2, x);
    }

    /** An offset to something written earlier, stored relative to where it lands. */
    public void addOffset(int off) {
        prep(4, 0);
        putInt(offset() - off + 4);
    }

    /** Field slot of the open table: an int, always written. */
    public void addInt(int slot, int x) {
        addInt(x);
        slot(slot);
    }

    /** Field slot of the open table: an offset. */
    public void addOffset(int slot, int off) {
        addOffset(off);
        slot(slot);
    }

    /** Field slot of the open table: a struct just written in place. */
    public void addStruct(int slot, int structOffset) {
        if (structOffset != offset()) {
            throw new IllegalStateException("FlatBuffers: struct must be serialized inline.");
        }
        slot(slot);
    }

    public void slot(int voffset) {
        vtable[voffset] = offset();
    }

    public int createString(CharSequence s) {
        byte[] utf8 = s.toString().getBytes(StandardCharsets.UTF_8);
        prep(1, 0);
        buffer.put(--space, (byte) 0);
        startVector(1, utf8.length, 1);
        space -= utf8.length;
        for (int i = 0; i < utf8.length; i++) {
            buffer.put(space + i, utf8[i]);
        }
        return endVector();
    }

    public void startVector(int elemSize, int numElems, int alignment) {
        notNested();
        vectorNumElems = numElems;
        prep(4, elemSize * numElems);
        prep(alignment, elemSize * numElems);
        nested = true;
    }

    public int endVector() {
        if (!nested) {
            throw new IllegalStateException("FlatBuffers: endVector called without startVector");
        }
        nested = false;
        putInt(vectorNumElems);
        return offset();
    }

    public void startTable(int numFields) {
        notNested();
        if (vtable.length < numFields) {
            vtable = new int[numFields];
        }
        vtableInUse = numFields;
        Arrays.fill(vtable, 0, numFields, 0);
        nested = true;
        objectStart = offset();
    }

    /**
     * Every table gets its own newly written vtable here, while FlatBuffers' FlatBufferBuilder
     * looks for an identical vtable written earlier and points the table at that one.
     */
    public int endTable() {
        if (!nested) {
            throw new IllegalStateException("FlatBuffers: endTable called without startTable");
        }
        addInt(0);
        int tableOffset = offset();
        int i = vtableInUse - 1;
        while (i >= 0 && vtable[i] == 0) {
            i--;
        }
        int trimmedSize = i + 1;
        for (; i >= 0; i--) {
            addShort((short) (vtable[i] != 0 ? tableOffset - vtable[i] : 0));
        }
        addShort((short) (tableOffset - objectStart));
        addShort((short) ((trimmedSize + 2) * 2));
        buffer.putInt(buffer.capacity() - tableOffset, offset() - tableOffset);
        nested = false;
        return tableOffset;
    }

    private void notNested() {
        if (nested) {
            throw new IllegalStateException("FlatBuffers: object serialization must not be nested.");
        }
    }

    /** The finished buffer's bytes. */
    public byte[] sizedByteArray() {
        if (!finished) {
            throw new IllegalStateException("FlatBuffers: you can only access the serialized buffer after it has been finished.");
        }
        byte[] bytes = new byte[buffer.capacity() - space];
        for (int k = 0; k < bytes.length; k++) {
            bytes[k] = buffer.get(space + k);
        }
        return bytes;
    }
}
