/*
 * Sorts int arrays ascending by element zero, so {3, 9} precedes {5, 1} because 3 - 5 is negative.
 */
package o;

import java.util.Comparator;

/**
 * Orders int arrays by their first element.
 */
final class FirstElementComparator implements Comparator<int[]> {
    final LayoutTransitionHelper helper;

    FirstElementComparator(LayoutTransitionHelper helper) {
        this.helper = helper;
    }

    @Override
    public final int compare(int[] t1, int[] t2) {
        return t1[0] - t2[0];
    }
}
