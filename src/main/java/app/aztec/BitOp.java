package app.aztec;

import com.google.zxing.common.BitArray;

/** 操作二进制流。 */
public abstract class BitOp
{
    /**
     * Zero-width op with no parent; the end of chains built from EMPTY.
     */
    public static final ConstantBits NO_OP = new ConstantBits(null, 0, 0);

    // Previous operation.
    public final BitOp parent;

    /**
     * Ops link from newest to oldest through parent.
     */
    public BitOp(BitOp parent)
    {
        this.parent = parent;
    }

    /** Writes this operation into an output stream. */
    public abstract void write(BitArray writer, byte[] input);

}
