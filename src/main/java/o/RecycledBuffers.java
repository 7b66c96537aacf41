/*
 * Hands out byte and char arrays from four cached slots each. A slot's array is reused when it is
 * large enough, and the slot is emptied as the array is taken. The obtain methods only empty
 * slots; they never fill them.
 */
package o;

public final class RecycledBuffers {
    private static final int[] CHAR_SIZES = new int[]{4000, 4000, 200, 200};
    private static final int[] BYTE_SIZES = new int[]{8000, 8000, 2000, 2000};
    public byte[][] byteCache;
    public char[][] charCache;

    public final byte[] obtainBytes(int index) {
        byte[] _result;
        int _size = BYTE_SIZES[index];
        if (_size <= 0) {
            _size = 0;
        }
        byte[][] cache = this.byteCache;
        // A cached array is taken only if it holds the required size, e.g. slot 2 needs 2000
        // bytes, so a cached 1500-byte array is passed over and a new one is allocated.
        if (cache[index] == null || _size > cache[index].length) {
            _result = new byte[_size];
        } else {
            _result = cache[index];
            cache[index] = null;
        }
        return _result;
    }

    public final char[] obtainChars(int index, int minSize) {
        char[] _result;
        int _chars = CHAR_SIZES[index];
        int _size = _chars;
        // The request grows to minSize when that is larger, e.g. slot 3 with minSize 500 needs 500
        // chars instead of 200.
        if (minSize > _chars) {
            _size = minSize;
        }
        char[][] cache = this.charCache;
        if (cache[index] == null || _size > cache[index].length) {
            _result = new char[_size];
        } else {
            _result = cache[index];
            cache[index] = null;
        }
        return _result;
    }

    public RecycledBuffers() {
        this.byteCache = new byte[4][];
        this.charCache = new char[4][];
    }
}
