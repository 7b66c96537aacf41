/*
 * Clamps an int into an inclusive range, and throws IllegalArgumentException when the minimum
 * exceeds the maximum.
 */
package o;

public class IntRanges extends IntRangesBase {

    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            StringBuilder message = new StringBuilder().append("Cannot coerce value to an empty range: maximum ").append(maximum).append(" is less than minimum ").append(minimum).append('.');
            throw new IllegalArgumentException(message.toString());
        } else if (value < minimum) {
            return minimum;
        } else {
            // For example, a value of 15 in the range 0..10 returns 10, and a value equal to
            // either bound comes back unchanged.
            return value > maximum ? maximum : value;
        }
    }
}
