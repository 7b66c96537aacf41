/*
 * Runs one block, as two 32-bit halves, through a Feistel network keyed by P_ARRAY and S_BOX;
 * decryption reverses P_ARRAY in place and reverses it back before returning, so the caller's
 * array is altered only during the call.
 */
package o;

public final class BlowfishRounds {

    public static void processBlock(int left, int right, boolean encrypt, final int rounds, int[] P_ARRAY, int[][] S_BOX, int[] output) {
        int i;
        // Decryption runs the rounds with the subkeys in reverse order.
        if (!encrypt) {
            reverseArray(P_ARRAY);
        }
        for (i = 0; i < rounds; i++) {
            left ^= P_ARRAY[i];
            right ^= feistelF(left, S_BOX);
            int temp = left;
            left = right;
            right = temp;
        }
        left ^= P_ARRAY[P_ARRAY.length - 2];
        right ^= P_ARRAY[P_ARRAY.length - 1];
        if (!encrypt) {
            reverseArray(P_ARRAY);
        }
        // Writing right before left undoes the swap made at the end of the final round.
        output[0] = right;
        output[1] = left;
    }

    private static void reverseArray(int[] arr) {
        int temp;
        for (int i = 0; i < arr.length / 2; i++) {
            temp = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = temp;
        }
    }

    // Round function built from the four S-box lookups of the input bytes.
    private static int feistelF(int x, int[][] S_BOX) {
        // Additions wrap modulo 2^32 through int overflow, and x >>> 24 needs no mask because the
        // unsigned shift leaves only the top byte.
        return ((S_BOX[0][x >>> 24] + S_BOX[1][x >>> 16 & 0xFF]) ^ S_BOX[2][x >>> 8 & 0xFF]) + S_BOX[3][x & 0xFF];
    }

}
