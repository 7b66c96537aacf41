/*
 * Base for lazy iterators whose subclasses produce each element in computeNext and must end that
 * call with setNext or done. hasNext runs computeNext only from NotReady and caches the element in
 * Ready. next then hands out the element and resets to NotReady, so repeated hasNext calls compute
 * each element once.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LookaheadIterator<T> implements Iterator<T> {
    private T value;
    private IteratorState state = IteratorState.NotReady;

    /** Computes the next element and reports it through setNext, or calls done when there is none. */
    protected abstract void computeNext();

    protected final void setNext(T value) {
        this.value = value;
        state = IteratorState.Ready;
    }

    protected final void done() {
        state = IteratorState.Done;
    }

    @Override
    public boolean hasNext() {
        IteratorState current = state;
        IteratorState failed = IteratorState.Failed;
        boolean ready = false;
        // Once a computeNext call has thrown, the state stays Failed, and every later hasNext or
        // next throws IllegalArgumentException.
        if (!(current != failed)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        switch (current) {
            case Ready:
                return true;
            case Done:
                return false;
            default:
                // Stays Failed if computeNext throws
                state = IteratorState.Failed;
                computeNext();
                // If computeNext returns without calling setNext or done, the state is still
                // Failed: this call returns false and later calls throw.
                if (state == IteratorState.Ready) {
                    ready = true;
                }
                return ready;
        }
    }

    @Override
    public T next() {
        if (hasNext()) {
            state = IteratorState.NotReady;
            return value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        // Elements can only be read, never removed.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
