/*
 * BitOp that writes a span of input bytes as a byte run: 5-bit escape headers carrying a length,
 * then each byte in 8 bits.
 */
package app.aztec;

import com.google.zxing.common.BitArray;

public final class ByteRun
        extends BitOp
{
    // Range of data bytes to output.
    public final short start, length;

    public ByteRun(BitOp parent, int start, int length)
    {
        super(parent);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public void write(BitArray writer, byte[] input)
    {
        int n = 0;
        while (n < length)
        {
            // Runs of up to 62 bytes get a short header before bytes 0 and 31; longer runs get one
            // header with length minus 31 in 16 bits. Length 40 writes 31,31 first, then 31,9 at
            // byte 31.
            if (n == 0 || (n == 31 && length <= 62))
            {
                writer.appendBits(31, 5);
                if (length > 62)
                {
                    writer.appendBits(length - 31, 16);
                }
                else
                {
                    writer.appendBits(n == 0 ? Math.min(length, 31) : (length - 31), 5);
                }
            }

            int val = input[start + n];
            writer.appendBits(val, 8);
            n += 1;
        }
    }

    @Override
    public String toString()
    {
        return "<" + start + "::" + (start + length - 1) + ">";
    }

}
