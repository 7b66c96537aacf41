/*
 * An empty package-private base class, which IntRanges extends.
 */
package o;

class IntRangesBase {

    public IntRangesBase() {
    }
}
