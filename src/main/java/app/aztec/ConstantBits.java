/*
 * Holds a fixed bit pattern as one link in a BitOp chain; write appends it to the BitArray and
 * ignores the input bytes.
 */
package app.aztec;

import com.google.zxing.common.BitArray;

/** A sequence of constant bits. */
public final class ConstantBits
        extends BitOp
{
    public final short value, width;

    public ConstantBits(BitOp parent, int value, int width)
    {
        super(parent);
        this.value = (short) value;
        this.width = (short) width;
    }

    @Override
    public void write(BitArray writer, byte[] input)
    {
        writer.appendBits(value, width);
    }

    @Override
    public String toString()
    {
        // Represent as a "bit string".
        String full = Integer.toBinaryString(1 << width | value & ((1 << width) - 1));
        // The extra top bit keeps leading zeros: value 5 with width 4 gives 10101, shown as
        // <0101>.
        return "<" + full.substring(1) + ">";
    }

}
