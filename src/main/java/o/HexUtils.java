/*
 * Converts a long into its eight big-endian bytes or its sixteen lowercase hex characters. A
 * 512-entry char table is built once in the static initializer, so each byte becomes two hex
 * digits through two array lookups, with no per-character arithmetic.
 */
package o;

import java.util.Arrays;

public final class HexUtils {

    // Entries 0..255 hold the high-nibble digit of each byte, entries 256..511 the low-nibble digit
    private static final char[] HEX_TABLE;

    static {
        char[] table = new char[512];
        for (int i = 0; i < 256; i++) {
            // The shift i >>> 4 picks the high digit and i & 15 the low one, so for 0xAB (171)
            // entry 171 is 'a' and entry 427 is 'b'.
            table[i] = "0123456789abcdef".charAt(i >>> 4);
            table[i | 256] = "0123456789abcdef".charAt(i & 15);
        }
        HEX_TABLE = table;
        byte[] decodeTable = new byte[128];
        Arrays.fill(decodeTable, (byte) -1);
        for (int digit = 0; digit < 16; digit++) {
            decodeTable["0123456789abcdef".charAt(digit)] = (byte) digit;
        }
    }

    /**
     * Writes the most significant byte at index 0 through the least at index 7. The dest array
     * must hold at least eight bytes or an ArrayIndexOutOfBoundsException is thrown, and bytes
     * past index 7 are left untouched.
     */
    public static void writeLongToBytes(long value, byte[] dest) {
        int length = dest.length;
        dest[7] = (byte) (value & 255);
        dest[6] = (byte) ((value >> 8) & 255);
        dest[5] = (byte) ((value >> 16) & 255);
        dest[4] = (byte) ((value >> 24) & 255);
        dest[3] = (byte) ((value >> 32) & 255);
        dest[2] = (byte) ((value >> 40) & 255);
        dest[1] = (byte) ((value >> 48) & 255);
        dest[0] = (byte) ((value >> 56) & 255);
    }

    /**
     * Fills dest[offset..offset+15] with two chars per byte, high byte first, so 26L becomes
     * "000000000000001a".
     */
    public static void writeLongAsHex(long value, char[] dest, int offset) {
        int b0 = ((int) ((value >> 56) & 255)) & 255;
        char[] table = HEX_TABLE;
        dest[offset] = table[b0];
        dest[offset + 1] = table[b0 | 256];
        int pos1 = offset + 2;
        int b1 = ((int) ((value >> 48) & 255)) & 255;
        dest[pos1] = table[b1];
        dest[pos1 + 1] = table[b1 | 256];
        int pos2 = offset + 4;
        int b2 = ((int) ((value >> 40) & 255)) & 255;
        dest[pos2] = table[b2];
        dest[pos2 + 1] = table[b2 | 256];
        int pos3 = offset + 6;
        int b3 = ((int) ((value >> 32) & 255)) & 255;
        dest[pos3] = table[b3];
        dest[pos3 + 1] = table[b3 | 256];
        int pos4 = offset + 8;
        int b4 = ((int) ((value >> 24) & 255)) & 255;
        dest[pos4] = table[b4];
        dest[pos4 + 1] = table[b4 | 256];
        int pos5 = offset + 10;
        int b5 = ((int) ((value >> 16) & 255)) & 255;
        dest[pos5] = table[b5];
        dest[pos5 + 1] = table[b5 | 256];
        int pos6 = offset + 12;
        int b6 = ((int) ((value >> 8) & 255)) & 255;
        dest[pos6] = table[b6];
        dest[pos6 + 1] = table[b6 | 256];
        int pos7 = offset + 14;
        int b7 = ((int) (value & 255)) & 255;
        dest[pos7] = table[b7];
        dest[pos7 + 1] = table[b7 | 256];
    }
}
