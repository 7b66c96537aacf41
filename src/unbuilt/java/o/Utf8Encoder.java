/*
 * Converts a Java string to UTF-8 bytes by writing into fixed-size blocks held by a reusable
 * ByteBlockBuilder, then joins them into one array. Characters up to 127 take one byte, up to 2047
 * two, other non-surrogates three, and a valid surrogate pair four; malformed surrogates raise
 * IllegalArgumentException. The builder is kept per instance and reset at the start of each call,
 * so calls on one encoder must not overlap.
 */
package o;

import java.util.Iterator;

public final class Utf8Encoder {
    private char[] escapes = new char[6];
    private ByteBlockBuilder bytes;

    static {
        // Runs once when the class is initialized, before any instance exists.
        StartupHooks.prepare();
        StartupHooks.apply();
    }

    public Utf8Encoder() {
        this.escapes[0] = '\\';
        this.escapes[2] = '0';
        this.escapes[3] = '0';
    }

    /** Encodes the text as UTF-8 bytes. */
    public final byte[] encode(String text) {
        ByteBlockBuilder builder = this.bytes;
        if (builder == null) {
            builder = new ByteBlockBuilder(null);
            this.bytes = builder;
        }
        int inputEnd = text.length();
        // Resets the reused builder so output from an earlier call is not included.
        builder.pastLength = 0;
        builder.blockPos = 0;
        if (!builder.pastBlocks.isEmpty()) {
            builder.pastBlocks.clear();
        }
        byte[] block = builder.block;
        int blockEnd = block.length;
        int outPos = 0;
        int inPos = 0;
        // The outer loop takes one character, and the inner loop keeps copying a run of ASCII
        // characters without going back out. Every byte write is preceded by a capacity check that
        // moves to a fresh block and resets outPos to 0.
        main:
        while (inPos < inputEnd) {
            int nextPos = inPos + 1;
            int c = text.charAt(inPos);
            while (true) {
                // Each branch below writes all but the last byte; the shared code after it writes
                // the final continuation byte. For 'é' (233): 233>>6|0xC0 = 0xC3, then
                // 233&0x3F|0x80 = 0xA9.
                if (c > 127) {
                    if (outPos >= blockEnd) {
                        builder.nextBlock();
                        block = builder.block;
                        blockEnd = block.length;
                        outPos = 0;
                    }
                    int pos;
                    if (c < 2048) {
                        pos = outPos + 1;
                        block[outPos] = (byte) (c >> 6 | 0xc0);
                        outPos = pos;
                    } else if (c >= 55296 && c <= 57343) {
                        // Surrogate pair: combine both chars into one code point
                        if (c > 56319) {
                            // A low surrogate with no high surrogate before it is rejected.
                            throw new IllegalArgumentException(EncodingErrors.describeIllegalChar(c));
                        }
                        // A high surrogate as the last character has no partner.
                        if (nextPos >= inputEnd) {
                            throw new IllegalArgumentException(EncodingErrors.describeIllegalChar(c));
                        }
                        char low = text.charAt(nextPos);
                        if (low < '\udc00' || low > '\udfff') {
                            throw new IllegalArgumentException("Broken surrogate pair: first char 0x"
                                    + Integer.toHexString(c) + ", second 0x" + Integer.toHexString(low)
                                    + "; illegal combination");
                        }
                        // For the pair 0xD83D, 0xDE00: (0x3D<<10) + 0x10000 + 0x200 = 0x1F600,
                        // which is then written as F0 9F 98 80.
                        c = (c - 55296 << 10) + 65536 + (low - 56320);
                        if (c > 1114111) {
                            throw new IllegalArgumentException(EncodingErrors.describeIllegalChar(c));
                        }
                        int surrogatePos = outPos + 1;
                        block[outPos] = (byte) (c >> 18 | 0xf0);
                        if (surrogatePos >= blockEnd) {
                            builder.nextBlock();
                            block = builder.block;
                            blockEnd = block.length;
                            surrogatePos = 0;
                        }
                        outPos = surrogatePos + 1;
                        block[surrogatePos] = (byte) (c >> 12 & 0x3f | 0x80);
                        if (outPos >= blockEnd) {
                            builder.nextBlock();
                            block = builder.block;
                            blockEnd = block.length;
                            outPos = 0;
                        }
                        block[outPos] = (byte) (c >> 6 & 0x3f | 0x80);
                        // Skips the low surrogate that has just been consumed.
                        nextPos++;
                        outPos++;
                    } else {
                        // Three-byte case, e.g. 8364 gives 0xE2, then 0x82 here, then 0xAC below.
                        pos = outPos + 1;
                        block[outPos] = (byte) (c >> 12 | 0xe0);
                        if (pos >= blockEnd) {
                            builder.nextBlock();
                            block = builder.block;
                            blockEnd = block.length;
                            pos = 0;
                        }
                        block[pos] = (byte) (c >> 6 & 0x3f | 0x80);
                        pos++;
                        outPos = pos;
                    }
                    inPos = nextPos;
                    if (outPos >= blockEnd) {
                        builder.nextBlock();
                        block = builder.block;
                        blockEnd = block.length;
                        outPos = 0;
                    }
                    block[outPos] = (byte) (c & 0x3f | 0x80);
                    outPos++;
                    continue main;
                }
                if (outPos >= blockEnd) {
                    builder.nextBlock();
                    block = builder.block;
                    blockEnd = block.length;
                    outPos = 0;
                }
                int pos = outPos + 1;
                block[outPos] = (byte) c;
                // When the input ends on an ASCII character, the inner loop breaks and the break
                // after it ends the outer loop.
                if (nextPos >= inputEnd) {
                    outPos = pos;
                    break;
                }
                // Reads the next character here; if it is above 127, the next pass takes the
                // multi-byte branch with nextPos already past it.
                c = text.charAt(nextPos);
                nextPos++;
                outPos = pos;
            }
            break;
        }
        ByteBlockBuilder result = this.bytes;
        // Saves the local write position back into the builder so its length counts are complete.
        result.blockPos = outPos;
        int total = result.pastLength + result.blockPos;
        if (total == 0) {
            // Empty text returns the shared empty array, not a new one.
            return ByteBlockBuilder.EMPTY;
        }
        byte[] out = new byte[total];
        // Earlier blocks are copied whole, in order, then the used part of the current block is
        // copied.
        Iterator iterator = result.pastBlocks.iterator();
        int copied = 0;
        while (iterator.hasNext()) {
            byte[] pastBlock = (byte[]) iterator.next();
            int len = pastBlock.length;
            System.arraycopy(pastBlock, 0, out, copied, len);
            copied += len;
        }
        System.arraycopy(result.block, 0, out, copied, result.blockPos);
        int written = copied + result.blockPos;
        // Checks that the bytes copied match the computed total.
        if (written != total) {
            throw new RuntimeException("Internal error: total len assumed to be " + total + ", copied "
                    + written + " bytes");
        }
        // After multi-block output, the builder drops its earlier blocks so they are not kept
        // until the next call.
        if (!result.pastBlocks.isEmpty()) {
            result.pastLength = 0;
            result.blockPos = 0;
            if (!result.pastBlocks.isEmpty()) {
                result.pastBlocks.clear();
            }
        }
        return out;
    }
}
