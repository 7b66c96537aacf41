/*
 * Steps through the ints from first to last inclusive in increments of step. The constructor
 * decides from the sign of step whether the range is empty, and nextInt stops after returning a
 * value equal to last.
 */
package o;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator
{
    private final int last;
    
    private final int step;
    private int next;
    private boolean hasNext;
    
    public IntProgressionIterator(final int first, final int last, final int step) {
        this.step = step;
        this.last = last;
        this.hasNext = (this.step > 0) ? (first <= last) : (first >= last);
        // For an empty range next is set to last, so the first nextInt finds next equal to last
        // with hasNext false and throws.
        this.next = (this.hasNext ? first : last);
    }
    
    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
    
    @Override
    public final int nextInt() {
        final int next = this.next;
        // With first 1, last 7 and step 3 this returns 1, 4, 7, then throws; last must be
        // reachable from first in whole steps.
        if (next == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        else {
            this.next = next + this.step;
        }
        return next;
    }
}
