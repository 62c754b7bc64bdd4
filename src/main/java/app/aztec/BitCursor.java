/*
 * Immutable state in a search for a short bit encoding of input bytes: the mode, the open byte-run
 * length, the bits spent and the last BitOp of a parent-linked chain. Each append method returns a
 * new cursor with ops chained on, so candidate paths share their prefixes, and flushRun turns an
 * open run into a ByteRun.
 */
package app.aztec;

public final class BitCursor
{
    public static final BitCursor EMPTY = new BitCursor(BitOp.NO_OP, 0, 0, 0);

    // 最后一个操作。
    public final BitOp op;

    // 压缩模式。
    public final int mode;

    // 数据的运行长度。
    public final int runLength;

    // 此点的位数。
    public final int bitCount;

    public BitCursor(BitOp op, int mode, int runLength, int bitCount)
    {
        this.op = op;
        this.mode = mode;
        this.runLength = runLength;
        this.bitCount = bitCount;
    }

    /** Returns true if it is possible to get to the target cursor efficiently. */
    public boolean fitsWithin(BitCursor target)
    {
        // LATCH_CODES holds a latch's bit size in the high 16 bits and its code in the low 16;
        // this adds the cost of switching to the target's mode.
        int length = bitCount + (ModeTables.LATCH_CODES[mode][target.mode] >> 16);
        if (target.runLength > 0)
        {
            // A further 10 bits are charged when the target has a run that this cursor lacks or
            // has outgrown, covering a new run header.
            if (runLength == 0 || runLength > target.runLength)
            {
                // Will need to flush a run.
                length += 10;
            }
        }
        return length <= target.bitCount;
    }

    /** Flushes any data which has been packed as a byte run so far. */
    public BitCursor flushRun(int dataIndex)
    {
        if (runLength == 0)
        {
            return this;
        }
        BitOp node = new ByteRun(op, dataIndex - runLength, runLength);
        return new BitCursor(node, mode, 0, bitCount);
    }

    public BitCursor appendCode(int dataIndex)
    {
        BitOp node = op;
        int mode = this.mode;
        int bitCount = this.bitCount;

        // 将新的压缩模式写入流。
        if (mode == 4 || mode == 2)
        {
            int coded = ModeTables.LATCH_CODES[mode][0];
            int code = coded & 0xFFFF;
            int size = coded >> 16;

            mode = 0;
            node = new ConstantBits(node, code, size);
            bitCount += size;
        }

        // Bits for this byte, including a run header where one is needed.
        int chunk;
        // Per-byte cost matches ByteRun's headers: bytes 1 and 32 each add a 10-bit header, and
        // byte 63 adds 1 bit, turning the two 10-bit headers into one 21-bit long-form header.
        if (runLength == 0 || runLength == 31)
        {
            chunk = 18;  // Start of run.
        }
        else if (runLength == 62)
        {
            chunk = 9;
        }
        else
        {
            chunk = 8;
        }
        BitCursor result = new BitCursor(node, mode, runLength + 1, bitCount + chunk);
        // At 2078 bytes the run is flushed at dataIndex + 1, so it starts 2078 bytes back and ends
        // with the current byte.
        if (result.runLength == 2078) // Hit maximum size.
        {
            result = result.flushRun(dataIndex + 1);
        }
        return result;
    }

    public BitCursor appendTable(int newMode, int codeIndex)
    {
        int growth = 0;
        BitOp node = op;
        int old = mode;

        // 将新的压缩模式写入流。
        if (newMode != old)
        {
            int coded = ModeTables.LATCH_CODES[old][newMode];
            int code = coded & 0xFFFF;
            int size = coded >> 16;
            node = new ConstantBits(node, code, size);
            growth += size;
        }

        // 将新的码本编号写入流。
        int size = newMode == 2 ? 4 : 5;
        // Code numbers take 4 bits in mode 2 and 5 bits in every other mode.
        growth += size;
        node = new ConstantBits(node, codeIndex, size);

        return new BitCursor(node, newMode, 0, bitCount + growth);
    }

    public BitCursor appendDistance(int codeIndex, int residue)
    {
        int mode = this.mode;
        // 写入代码编号。
        int fwidth = mode == 2 ? 4 : 5;
        // The shift code comes from the current mode's row, and the mode is kept, unlike in
        // appendTable.
        int base = ModeTables.SHIFT_CODES[mode][codeIndex];
        BitOp node = new ConstantBits(op, base, fwidth);
        // 写剩余金额。
        node = new ConstantBits(node, residue, 5);

        return new BitCursor(node, mode, 0, bitCount + fwidth + 5);
    }

    @Override
    public String toString()
    {
        return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[mode], bitCount, runLength);
    }
}
