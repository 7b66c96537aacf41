/*
 * Converts int and long values to ASCII decimal digits, written straight into a caller's char[] or
 * byte[] at a given offset, and returns the offset just past the last digit. Every char method has
 * a byte twin with the same branching; the two differ only in how a digit is stored. Both look up
 * three digits at a time in DIGIT_CACHE and split the number into groups of three or nine digits.
 * The leading group is written without leading zeros by writeGroup*, and each later group is
 * written zero-padded by writeGroupTail* or writeNine*. The caller must size the buffer, up to 11
 * slots for an int and 20 for a long, or the array write throws.
 */
package o;

// Writes decimal representations of int and long values into char or byte buffers and returns the next free offset.
public final class NumberWriter {
    /**
     * Negating Long.MIN_VALUE or Integer.MIN_VALUE overflows back to the same negative value, so
     * those two inputs are copied from these strings instead of going through the digit path.
     */
    private static String MIN_LONG_STRING = "-9223372036854775808";
    private static String MIN_INT_STRING = "-2147483648";
    // Each entry packs the three ASCII digits of its index as (hundreds << 16) | (tens << 8) | ones.
    private static final int[] DIGIT_CACHE = new int[1000];
    static {
        // The nested loops count upward, so i equals hundreds*100 + tens*10 + ones and entry i
        // holds the digits of i itself. Adding 48 turns a digit into its ASCII code, so entry 47
        // holds '0', '4', '7'.
        int i = 0;
        for (int hundreds = 0; hundreds < 10; hundreds++) {
            for (int tens = 0; tens < 10; tens++) {
                for (int ones = 0; ones < 10; ones++) {
                    DIGIT_CACHE[i] = (((hundreds + 48) << 16) | ((tens + 48) << 8)) | (ones + 48);
                    i++;
                }
            }
        }
        String[] smallInts = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        String[] smallNegativeInts = new String[]{"-1", "-2", "-3", "-4", "-5", "-6", "-7", "-8", "-9", "-10"};
    }
    /**
     * Picks a branch by magnitude so that each group of digits comes from DIGIT_CACHE rather than
     * from repeated division by ten. A negative value gets its '-' first and is then written as
     * its absolute value.
     */
    public static int writeInt(int value, char[] buf, int offset) {
        if (value < 0) {
            if (value == Integer.MIN_VALUE) {
                String str = MIN_INT_STRING;
                int length = str.length();
                str.getChars(0, length, buf, offset);
                return offset + length;
            }
            buf[offset] = '-';
            offset++;
            value = -value;
        }
        if (value < 1000000) {
            if (value < 1000) {
                if (value < 10) {
                    offset++;
                    // A single digit is written directly; offset has already been advanced, so its
                    // slot is offset - 1.
                    buf[offset + -1] = (char) (value + 48);
                    return offset;
                }
                return writeGroupChars(value, buf, offset);
            }
            // Values 1000 to 999,999 split into an unpadded leading group and a padded three-digit
            // tail, so 45007 gives 45 then 007.
            offset = writeGroupChars(value / 1000, buf, offset);
            return writeGroupTailChars(value - ((value / 1000) * 1000), buf, offset);
        } else if (value >= 1000000000) {
            value -= 1000000000;
            if (value >= 1000000000) {
                value -= 1000000000;
                offset++;
                buf[offset + -1] = '2';
            } else {
                offset++;
                buf[offset + -1] = '1';
            }
            return writeNineChars(value, buf, offset);
        } else {
            // Seven to nine digits are written as an unpadded leading group and then two padded
            // groups. For example, 123,456,789 has thousands 123456 and writes 123, 456, 789,
            // while 1,000,001 writes 1, 000, 001.
            int thousands = value / 1000;
            value = writeGroupTailChars(value - (thousands * 1000), buf, writeGroupTailChars(thousands - ((thousands / 1000) * 1000), buf, writeGroupChars(thousands / 1000, buf, offset)));
            return value;
        }
    }
    /**
     * Same branching as writeInt, storing each ASCII digit as one byte.
     */
    public static int writeIntBytes(int value, byte[] buf, int offset) {
        if (value < 0) {
            if (value == Integer.MIN_VALUE) {
                int length = MIN_INT_STRING.length();
                for (int i = 0; i < length; i++) {
                    buf[offset] = (byte) MIN_INT_STRING.charAt(i);
                    offset++;
                }
                return offset;
            }
            // 45, 49 and 50 are the ASCII codes of '-', '1' and '2'.
            buf[offset] = (byte) 45;
            value = -value;
            offset++;
        }
        if (value < 1000000) {
            if (value < 1000) {
                if (value < 10) {
                    buf[offset] = (byte) (value + 48);
                    offset++;
                } else {
                    offset = writeGroupBytes(value, buf, offset);
                }
                return offset;
            }
            return writeGroupTailBytes(value - ((value / 1000) * 1000), buf, writeGroupBytes(value / 1000, buf, offset));
        } else if (value >= 1000000000) {
            value -= 1000000000;
            if (value >= 1000000000) {
                value -= 1000000000;
                buf[offset] = (byte) 50;
                offset++;
            } else {
                buf[offset] = (byte) 49;
                offset++;
            }
            return writeNineBytes(value, buf, offset);
        } else {
            int thousands = value / 1000;
            return writeGroupTailBytes(value - (thousands * 1000), buf, writeGroupTailBytes(thousands - ((thousands / 1000) * 1000), buf, writeGroupBytes(thousands / 1000, buf, offset)));
        }
    }
    /**
     * Values in int range go to writeInt. The rest are split at 10^9 into a high part and nine
     * padded low digits.
     */
    public static int writeLong(long value, char[] buf, int offset) {
        if (value < 0) {
            // The bound is exclusive, so -2,147,483,648 takes the long path. It is negated to
            // 2,147,483,648, high is 2, and the output is '-', 2, then 147483648.
            if (value > -2147483648L) {
                return writeInt((int) value, buf, offset);
            }
            if (value == Long.MIN_VALUE) {
                String str = MIN_LONG_STRING;
                int length = str.length();
                str.getChars(0, length, buf, offset);
                return offset + length;
            }
            buf[offset] = (char) 45;
            offset++;
            value = -value;
        } else if (value <= 2147483647L) {
            return writeInt((int) value, buf, offset);
        }
        // The leading digits are written first, the last nine digits always in full.
        long high = value / 1000000000;
        int pos;
        // A high part below 10^9 means the value is below 10^18, so the high part fits an int.
        if (high < 1000000000) {
            int highInt = (int) high;
            if (highInt < 1000000) {
                if (highInt < 1000) {
                    pos = writeGroupChars(highInt, buf, offset);
                } else {
                    // Inlines writeGroupChars on the thousands and writeGroupTailChars on the
                    // units, so highInt 12345 writes 12 then 345.
                    int thousands = highInt / 1000;
                    int units = highInt - (thousands * 1000);
                    int[] digits = DIGIT_CACHE;
                    int packed = digits[thousands];
                    if (thousands > 9) {
                        if (thousands > 99) {
                            buf[offset] = (char) (packed >> 16);
                            offset++;
                        }
                        // After the shift, the hundreds digit still sits above bit 7. Masking with
                        // 127 keeps only the tens digit's code, which is below 128.
                        buf[offset] = (char) ((packed >> 8) & 127);
                        offset++;
                    }
                    pos = offset + 1;
                    buf[offset] = (char) (packed & 127);
                    packed = digits[units];
                    int next = pos + 1;
                    buf[pos] = (char) (packed >> 16);
                    offset = next + 1;
                    buf[next] = (char) ((packed >> 8) & 127);
                    buf[offset] = (char) (packed & 127);
                    pos = offset + 1;
                }
            } else {
                // For highInt from 10^6 to 999,999,999, the millions are written unpadded, then
                // the thousands and units as padded triples.
                int thousands = highInt / 1000;
                int millions = thousands / 1000;
                pos = writeGroupChars(millions, buf, offset);
                int[] digits = DIGIT_CACHE;
                int packed = digits[thousands - (millions * 1000)];
                buf[pos] = (char) (packed >> 16);
                buf[pos + 1] = (char) ((packed >> 8) & 127);
                buf[pos + 2] = (char) (packed & 127);
                packed = digits[highInt - (thousands * 1000)];
                buf[pos + 3] = (char) (packed >> 16);
                buf[pos + 4] = (char) ((packed >> 8) & 127);
                buf[pos + 5] = (char) (packed & 127);
                pos += 6;
            }
        } else {
            // Reached only when value is at least 10^18, and the long maximum keeps top to a
            // single digit. For example, 9,223,372,036,854,775,807 gives top 9, then 223372036,
            // then 854775807 from the final call.
            long top = high / 1000000000;
            pos = writeNineChars((int) (high - (top * 1000000000)), buf, writeGroupChars((int) top, buf, offset));
        }
        // The low nine digits are always written in full, so 5,000,000,000,000 writes 5 and 000,
        // then 000000000.
        return writeNineChars((int) (value - (high * 1000000000)), buf, pos);
    }
    /**
     * Byte twin of writeLong with identical branching.
     */
    public static int writeLongBytes(long value, byte[] buf, int offset) {
        if (value < 0) {
            if (value > -2147483648L) {
                return writeIntBytes((int) value, buf, offset);
            }
            if (value == Long.MIN_VALUE) {
                int length = MIN_LONG_STRING.length();
                for (int i = 0; i < length; i++) {
                    buf[offset] = (byte) MIN_LONG_STRING.charAt(i);
                    offset++;
                }
                return offset;
            }
            buf[offset] = (byte) 45;
            value = -value;
            offset++;
        } else if (value <= 2147483647L) {
            return writeIntBytes((int) value, buf, offset);
        }
        // The leading digits are written first, the last nine digits always in full.
        long high = value / 1000000000;
        int pos;
        if (high < 1000000000) {
            int highInt = (int) high;
            if (highInt < 1000000) {
                if (highInt < 1000) {
                    pos = writeGroupBytes(highInt, buf, offset);
                } else {
                    int thousands = highInt / 1000;
                    int units = highInt - (thousands * 1000);
                    int[] digits = DIGIT_CACHE;
                    int packed = digits[thousands];
                    if (thousands > 9) {
                        if (thousands > 99) {
                            buf[offset] = (byte) (packed >> 16);
                            offset++;
                        }
                        // The byte cast keeps only the low 8 bits, which drops the higher digit
                        // the same way the char version's mask does.
                        buf[offset] = (byte) (packed >> 8);
                        offset++;
                    }
                    pos = offset + 1;
                    buf[offset] = (byte) packed;
                    packed = digits[units];
                    int next = pos + 1;
                    buf[pos] = (byte) (packed >> 16);
                    offset = next + 1;
                    buf[next] = (byte) (packed >> 8);
                    buf[offset] = (byte) packed;
                    pos = offset + 1;
                }
            } else {
                int thousands = highInt / 1000;
                int millions = thousands / 1000;
                pos = writeGroupBytes(millions, buf, offset);
                int[] digits = DIGIT_CACHE;
                int packed = digits[thousands - (millions * 1000)];
                buf[pos] = (byte) (packed >> 16);
                buf[pos + 1] = (byte) (packed >> 8);
                buf[pos + 2] = (byte) packed;
                packed = digits[highInt - (thousands * 1000)];
                buf[pos + 3] = (byte) (packed >> 16);
                buf[pos + 4] = (byte) (packed >> 8);
                buf[pos + 5] = (byte) packed;
                pos += 6;
            }
        } else {
            long top = high / 1000000000;
            pos = writeNineBytes((int) (high - (top * 1000000000)), buf, writeGroupBytes((int) top, buf, offset));
        }
        return writeNineBytes((int) (value - (high * 1000000000)), buf, pos);
    }
    /**
     * Expects 0 to 999,999,999 so that millions stays a valid DIGIT_CACHE index. Writes exactly
     * nine digits with leading zeros, so 42 becomes 000000042, and returns offset + 9.
     */
    private static int writeNineChars(int value, char[] buf, int offset) {
        int thousands = value / 1000;
        int millions = thousands / 1000;
        int[] digits = DIGIT_CACHE;
        int packed = digits[millions];
        buf[offset] = (char) (packed >> 16);
        buf[offset + 1] = (char) ((packed >> 8) & 127);
        buf[offset + 2] = (char) (packed & 127);
        packed = digits[thousands - (millions * 1000)];
        buf[offset + 3] = (char) (packed >> 16);
        buf[offset + 4] = (char) ((packed >> 8) & 127);
        buf[offset + 5] = (char) (packed & 127);
        packed = digits[value - (thousands * 1000)];
        buf[offset + 6] = (char) (packed >> 16);
        buf[offset + 7] = (char) ((packed >> 8) & 127);
        buf[offset + 8] = (char) (packed & 127);
        return offset + 9;
    }
    /**
     * Byte twin of writeNineChars.
     */
    private static int writeNineBytes(int value, byte[] buf, int offset) {
        int thousands = value / 1000;
        int millions = thousands / 1000;
        int[] digits = DIGIT_CACHE;
        int packed = digits[millions];
        buf[offset] = (byte) (packed >> 16);
        buf[offset + 1] = (byte) (packed >> 8);
        buf[offset + 2] = (byte) packed;
        packed = digits[thousands - (millions * 1000)];
        buf[offset + 3] = (byte) (packed >> 16);
        buf[offset + 4] = (byte) (packed >> 8);
        buf[offset + 5] = (byte) packed;
        packed = digits[value - (thousands * 1000)];
        buf[offset + 6] = (byte) (packed >> 16);
        buf[offset + 7] = (byte) (packed >> 8);
        buf[offset + 8] = (byte) packed;
        return offset + 9;
    }
    /**
     * Expects 0 to 999 and writes one to three digits with no leading zeros. The last digit is
     * always written, so 0 writes a single '0'.
     */
    private static int writeGroupChars(int value, char[] buf, int offset) {
        int packed = DIGIT_CACHE[value];
        if (value > 9) {
            if (value > 99) {
                buf[offset] = (char) (packed >> 16);
                offset++;
            }
            buf[offset] = (char) ((packed >> 8) & 127);
            offset++;
        }
        // value is reused to hold the offset after the final digit, which is what the method
        // returns.
        value = offset + 1;
        buf[offset] = (char) (packed & 127);
        return value;
    }
    private static int writeGroupBytes(int value, byte[] buf, int offset) {
        int packed = DIGIT_CACHE[value];
        if (value > 9) {
            if (value > 99) {
                buf[offset] = (byte) (packed >> 16);
                offset++;
            }
            buf[offset] = (byte) (packed >> 8);
            offset++;
        }
        value = offset + 1;
        buf[offset] = (byte) packed;
        return value;
    }
    /**
     * Always writes three zero-padded digits, for groups after the leading one, so 7 becomes 007.
     * value is reused to hold the packed entry.
     */
    private static int writeGroupTailChars(int value, char[] buf, int offset) {
        value = DIGIT_CACHE[value];
        int next = offset + 1;
        buf[offset] = (char) (value >> 16);
        offset = next + 1;
        buf[next] = (char) ((value >> 8) & 127);
        next = offset + 1;
        buf[offset] = (char) (value & 127);
        return next;
    }
    /**
     * Byte twin of writeGroupTailChars.
     */
    private static int writeGroupTailBytes(int value, byte[] buf, int offset) {
        value = DIGIT_CACHE[value];
        int next = offset + 1;
        buf[offset] = (byte) (value >> 16);
        offset = next + 1;
        buf[next] = (byte) (value >> 8);
        next = offset + 1;
        buf[offset] = (byte) value;
        return next;
    }
}
