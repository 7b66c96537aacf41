/*
 * Compresses and decompresses byte data with java.util.zip, and turns strings into compressed
 * bytes and back. encode deflates a string's bytes and decodeString builds a string from inflated
 * bytes. Both get their charset name at run time by passing the same six-char array through
 * decodeChars. The static counter and position fields are shared and unsynchronized, and every
 * public method writes at least one of them. decodeChars does its work under the shared
 * DecodeState lock.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import common.DecodeState;

public final class CompressUtils {

    // State for the parity checks guarding the unused branches below.
    private static int counter = 1;
    private static int position;


    /**
     * The four 16-bit key words used by decodeChars: keyA and keyC are mixed with the first char
     * of a pair, and keyB and keyD with the second.
     */
    private static char keyD = (char) 0x3449;
    private static char keyB = (char) 0x5b90;
    private static char keyC = (char) 0x9837;
    private static char keyA = (char) 0xcc26;



    /**
     * deflate the input
     */
    public static byte[] deflate(byte[] input) {
        // Calling finish() before the single deflate() call lets one call write the whole stream,
        // but only as much of it as fits in buf. Output longer than input.length + 1000 would come
        // back cut short.
        Deflater compresser = new Deflater();
        byte[] output = null;
        compresser.setInput(input);
        compresser.finish();

        // The compressed data may be larger than the uncompressed data,
        // so leave some room beyond the input length.
        byte[] buf = new byte[input.length + 1000];

        // Fill the buffer with the compressed data.
        int compressedDataLength = compresser.deflate(buf);
        // The result holds exactly the bytes written. For example, 12 compressed bytes in a
        // 1,100-byte buffer give a 12-byte array.
        output = new byte[compressedDataLength];

        System.arraycopy(buf, 0, output, 0, compressedDataLength);

        int i = counter + 41;
        position = i % 128;
        if ((i % 2 == 0 ? (char) 17 : 'W') != 17) {
            int length = ((Object[]) null).length;
            return output;
        }
        return output;
    }




    public static byte[] encode(String str) {
        byte[] bytes = null;
        int i = position + 19;
        counter = i % 128;
        try {
            char[] cArr6 = new char[]{'\u3c29', '\u6357', '\u57b3', '\u8f5b', '\u0175', '\u3ecc'};
            Object[] objArr = new Object[1];
            // The length argument is 6 minus the sign of the time since boot. That clock is
            // positive, so it is 5, the same length decodeString derives from the colour
            // arithmetic.
            decodeChars(cArr6, 6 - Long.signum(SystemClock.elapsedRealtimeNanos()), objArr);
            // If the charset name is unsupported, the exception is printed and bytes stays null,
            // so null is returned.
            bytes = CompressUtils.deflate(str.getBytes(((String) objArr[0]).intern()));
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int j = counter + 19;
        position = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
            return bytes;
        }
        return bytes;
    }





    public static byte[] inflate(byte[] bArr) {
        byte[] bArr3 = null;
        Inflater inflater = new Inflater();
        int length = bArr.length;
        // Each inflate pass writes into a chunk as long as the compressed input. For example, 20
        // input bytes that inflate to 50 come out as passes of 20, 20 and 10.
        inflater.setInput(bArr, 0, length);
        List arrayList = new ArrayList();
        try {
            while (!inflater.finished()) {
                int i = counter + 75;
                position = i % 128;
                byte[] bArr2;
                int count;
                if (i % 2 != 0) {
                    bArr2 = new byte[length];
                    count = inflater.inflate(bArr2);
                } else {
                    bArr2 = new byte[length];
                    count = inflater.inflate(bArr2);
                }
                for (int j = 0; j < count; j++) {
                    arrayList.add(Byte.valueOf(bArr2[j]));
                }
                // A pass that produces nothing while the inflater wants more input or a dictionary
                // ends the loop; without this, truncated or dictionary streams would spin forever.
                // Empty input ends here after one pass and yields an empty array.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
            }
            // The array is sized to the number of bytes collected across all passes.
            bArr3 = new byte[arrayList.size()];
            int j = 0;
            while (j < bArr3.length) {
                int i = position + 95;
                counter = i % 128;
                if (i % 2 == 0) {
                    bArr3[j] = (Byte) arrayList.get(j);
                    j += 104;
                } else {
                    bArr3[j] = (Byte) arrayList.get(j);
                    j++;
                }
                position = (counter + 39) % 128;
            }
        } catch (DataFormatException e) {
            // DataFormatException can only come from the first loop, so on corrupt data bArr3 is
            // still null and null is returned.
            e.printStackTrace();
        }
        // end() releases the inflater's native resources on both the success and the failure path.
        inflater.end();
        return bArr3;
    }




    public static String decodeString(byte[] bArr) {
        String str = null;
        int i = counter + 69;
        position = i % 128;
        boolean odd = i % 2 != 0;
        // A null from inflate (corrupt input) makes this method return null as well.
        byte[] inflate = inflate(bArr);
        if (odd) {
            int length = ((Object[]) null).length;
            if (inflate == null) {
                return str;
            }
        } else if (inflate == null) {
            return str;
        }
        try {
            char[] cArr = new char[]{'\u3c29', '\u6357', '\u57b3', '\u8f5b', '\u0175', '\u3ecc'};
            // Color.rgb(0, 0, 0) is -16777216, so this evaluates to 5 and the decoded charset name
            // is cut to five chars.
            int rgb = -16777211 - Color.rgb(0, 0, 0);
            Object[] objArr = new Object[1];
            decodeChars(cArr, rgb, objArr);
            str = new String(inflate, 0, inflate.length, ((String) objArr[0]).intern());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int j = counter + 39;
        position = j % 128;
        if (j % 2 != 0) {
            int unused = 14 / 0;
            return str;
        }
        return str;
    }



    // Decrypts the char array in pairs and stores the first n chars as a string in objArr[0].
    private static void decodeChars(char[] cArr, int n, Object[] objArr) {
        String str;
        synchronized (DecodeState.LOCK) {
            char[] cArr2 = new char[cArr.length];
            DecodeState.index = 0;
            char[] cArr3 = new char[2];
            // Pairs are read two at a time, so cArr must have even length, or reading index + 1
            // goes past the end. The position lives in DecodeState, which is why the whole loop
            // runs under the lock.
            while (DecodeState.index < cArr.length) {
                cArr3[0] = cArr[DecodeState.index];
                cArr3[1] = cArr[DecodeState.index + 1];
                int i = 58224;
                // Sixteen rounds per pair. Each round updates the second char from the first and
                // then the first from the new second. The running sum starts at 58224 and drops by
                // 40503 each round, and char casts keep every result to 16 bits.
                for (int i2 = 0; i2 < '\u0010'; i2++) {
                    cArr3[1] = (char) (cArr3[1] - ((i + cArr3[0]) ^ ((cArr3[0] << 4) + keyA ^ (cArr3[0] >>> 5) + keyC)));
                    cArr3[0] = (char) (cArr3[0] - ((i + cArr3[1]) ^ ((cArr3[1] << 4) + keyB ^ (cArr3[1] >>> 5) + keyD)));
                    i -= 40503;
                }
                cArr2[DecodeState.index] = cArr3[0];
                cArr2[DecodeState.index + 1] = cArr3[1];
                DecodeState.index += 2;
            }
            // n must not exceed cArr.length. With six chars and n = 5, the last decoded char is
            // dropped.
            str = new String(cArr2, 0, n);
        }
        objArr[0] = str;
    }
}
