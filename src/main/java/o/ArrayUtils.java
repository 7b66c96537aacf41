/*
 * Sizing and search helpers for primitive arrays. The two size methods round an element count up
 * until its byte size reaches a power of two less 12. The two binary searches look for a value
 * among the first size slots of an ascending array and report a miss as the complement of its
 * insertion point.
 */
package o;

public final class ArrayUtils {
    static final int[] EMPTY_INTS = new int[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    // Rounds the byte size up to the next power of two minus 12.
    public static int idealIntArraySize(int need) {
        int size = need * 4;
        for (int index = 4; index < 32; index++) {
            // For need 6 the size is 24 bytes. The thresholds 4 and 20 are too small and 52 fits,
            // so 13 ints are returned.
            int ideal = (1 << index) - 12;
            if (size <= ideal) {
                size = ideal;
                break;
            }
        }
        return size / 4;
    }

    public static int idealLongArraySize(int need) {
        int size = need * 8;
        for (int index = 4; index < 32; index++) {
            int ideal = (1 << index) - 12;
            if (size <= ideal) {
                size = ideal;
                break;
            }
        }
        return size / 8;
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    // Returns the index of value, or the bitwise complement of its insertion point.
    static int binarySearchInts(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            // Addition binds before >>>, so this is (lo + hi) >>> 1, and the unsigned shift keeps
            // the midpoint positive even if the sum overflows.
            int mid = lo + hi >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
                continue;
            }
            if (midVal <= value) {
                return mid;
            }

            hi = mid - 1;
        }

        // Searching 5 in {2, 4, 8} ends with lo at 2 and returns -3.
        return ~lo;
    }

    public static int binarySearchLongs(long[] a, int size, long value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            int mid = lo + hi >>> 1;
            long midVal = a[mid];
            if (midVal < value) {
                lo = mid + 1;
                continue;
            }
            if (midVal <= value) {
                return mid;
            }

            hi = mid - 1;
        }

        return ~lo;
    }
}
