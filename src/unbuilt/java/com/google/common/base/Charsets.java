/*
 * Holds six charset constants. Five come from name literals and one from a name deciphered when
 * the class loads. The static block fills keyTable first. Decode then works on a clone of that
 * table and runs each pair of ints through sixteen XOR-and-swap rounds using
 * CipherState.roundFunction, followed by a final mix with key[16] and key[17]. All cipher progress
 * lives in static CipherState fields, so decode holds CipherState.lock for the whole run.
 */
package com.google.common.base;

import android.view.View;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

import java.nio.charset.Charset;

import decoder.CipherState;

@GwtCompatible(emulated = true)
@ElementTypesAreNonnullByDefault
public final class Charsets {
    public static final Charset ISO_8859_1;
    @GwtIncompatible
    public static final Charset US_ASCII;
    public static final Charset UTF_8;
    @GwtIncompatible
    public static final Charset UTF_16;
    @GwtIncompatible
    public static final Charset UTF_16BE;
    @GwtIncompatible
    public static final Charset UTF_16LE;
    private static int[] keyTable;
    private static int readCounter;
    private static int writeCounter;

    // Deciphers the given blocks with the key table and stores the first `length` chars in out[0].
    private static void decode(int[] data, int length, Object[] out) {
        String result;
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the buffer is twice data.length. data.length
            // must be even, or the second int of the last block is read past the end.
            char[] chars = new char[(data.length << 1)];
            // Decode works on a copy, so whatever expandKey does to key never changes keyTable
            // across calls.
            int[] key = keyTable.clone();
            CipherState.blockIndex = 0;
            while (CipherState.blockIndex < data.length) {
                // The char casts keep only the low 16 bits, so each int splits into its high and
                // low halves whatever its sign. The two assignments below rebuild the same ints
                // from those halves.
                block[0] = (char) (data[CipherState.blockIndex] >> 16);
                block[1] = (char) data[CipherState.blockIndex];
                block[2] = (char) (data[CipherState.blockIndex + 1] >> 16);
                block[3] = (char) data[CipherState.blockIndex + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.expandKey(key);
                for (int round = 0; round < 16; round++) {
                    CipherState.left ^= key[round];
                    CipherState.right ^= CipherState.roundFunction(CipherState.left);
                    int previousLeft = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = previousLeft;
                }
                // The three XORs swap left and right without a temporary. This undoes the swap
                // left by the last round before the final key mixing.
                CipherState.left ^= CipherState.right;
                CipherState.right ^= CipherState.left;
                CipherState.left ^= CipherState.right;
                CipherState.right ^= key[16];
                CipherState.left ^= key[17];
                int leftBlock = CipherState.left;
                int rightBlock = CipherState.right;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.expandKey(key);
                // Block output starts at blockIndex * 2. With four ints, the two blocks fill
                // indices 0 to 3 and 4 to 7.
                chars[CipherState.blockIndex << 1] = block[0];
                chars[(CipherState.blockIndex << 1) + 1] = block[1];
                chars[(CipherState.blockIndex << 1) + 2] = block[2];
                chars[(CipherState.blockIndex << 1) + 3] = block[3];
                CipherState.blockIndex += 2;
            }
            // Only the first length chars are kept and the rest of the last block is dropped. The
            // static block asks for 5, so 5 of the 8 chars survive.
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }

    private Charsets() {
    }

    static void initKeyTable() {
        keyTable = new int[]{-2024838145, 1718114899, -889806479, -231106547, -594787004, -870813564, 2043954545, 1439160448, 1833099389, 866602691, -2088754465, -736443441, 1869686768, -243737785, 1483237695, -1491160918, 429892835, 251653033};
    }

    static {
        readCounter = 1;
        // keyTable must be set before decode calls clone on it, otherwise that call throws on
        // null.
        initKeyTable();
        US_ASCII = Charset.forName("US-ASCII");
        ISO_8859_1 = Charset.forName("ISO-8859-1");
        int[] data = {-1378682869, 1836998693, -716415119, -121170915};
        // MeasureSpec.getSize of 0 is 0, so decode is asked for 5 - 0 = 5 chars.
        int offset = View.MeasureSpec.getSize(0);
        Object[] out = new Object[1];
        decode(data, 5 - offset, out);
        UTF_8 = Charset.forName(((String) out[0]).intern());
        UTF_16BE = Charset.forName("UTF-16BE");
        UTF_16LE = Charset.forName("UTF-16LE");
        UTF_16 = Charset.forName("UTF-16");
        int counter = writeCounter + 39;
        readCounter = counter % 128;
        if ((counter % 2 == 0 ? '$' : '\f') != '\f') {
            try {
                int fault = 10 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
