/*
 * Compares two chars for equality, with an optional case-insensitive mode.
 */
package o;

public final class CharComparator extends SendTimeBase {
    public static final boolean equalsChar(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Uppercase forms are compared first, then the lowercase of those, so pairs whose
        // uppercase forms differ but whose lowercase forms agree still match.
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }
}
