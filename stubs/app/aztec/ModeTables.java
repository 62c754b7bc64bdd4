// Stand-in for ZXing's Aztec HighLevelEncoder tables (package-private in the served jar): mode names, latch and shift codes.
package app.aztec;

/** Aztec mode tables shared by the bit cursors (as in ZXing's HighLevelEncoder). */
final class ModeTables
{
    static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    // Latch from one mode to another: bit length in the high 16 bits, code in the low 16.
    static final int[][] LATCH_CODES = {
            {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
            {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
            {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
            {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
            {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
    };

    // Shift code from one mode into another for a single character, -1 where there is none.
    static final int[][] SHIFT_CODES = new int[6][6];

    static
    {
        for (int[] row : SHIFT_CODES)
        {
            java.util.Arrays.fill(row, -1);
        }
        SHIFT_CODES[0][4] = 0;
        SHIFT_CODES[1][4] = 0;
        SHIFT_CODES[1][0] = 28;
        SHIFT_CODES[3][4] = 0;
        SHIFT_CODES[2][4] = 0;
        SHIFT_CODES[2][0] = 15;
    }

    private ModeTables()
    {
    }
}
