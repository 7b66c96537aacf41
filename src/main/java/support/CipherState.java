package support;

import common.ProtectorTables;

/**
 * The shared registers of the Feistel string decoders that the first commit's classes carry; the
 * decoders hold {@link #lock} while they use them. The round function needs the protector's
 * S-boxes, which the recovered source does not hold, so it fails (see ProtectorTables).
 */
public final class CipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    private CipherState() {
    }

    /** Reverses the round keys in place. */
    public static void reverseKeys(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int swap = keys[i];
            keys[i] = keys[j];
            keys[j] = swap;
        }
    }

    public static int roundFunction(int value) {
        throw ProtectorTables.missing();
    }
}
