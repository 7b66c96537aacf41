/*
 * Hands out slots from a growable array in round-robin order, creating slots lazily through the
 * subclass factories and counting how many are currently claimed. acquire and release change the
 * array, size and search position under the pool's own lock, but resume waiters and update the
 * optional counter only after leaving it. A released slot returns the waiters it had, and each
 * non-null one is resumed with an empty result.
 */
package app;

import java.util.Arrays;
import internal.Counter;

public abstract class ObjectPool<S extends PoolSlot<?>>
{
    private S[] items;
    private int size;
    private int nextIndex;
    private Counter<Integer> counter;

    protected abstract S createItem();

    protected abstract S[] createItemArray();

    public final S acquire() {
        S acquire;
        Counter<Integer> counter;
        synchronized (this) {
            S[] objects = items;
            if (objects == null) {
                // createItemArray has to return a non-empty array, since with length 0 the first
                // read of objects[0] below throws.
                objects = this.createItemArray();
                items = objects;
            }
            else if (size >= objects.length) {
                // Doubles the array once size reaches its length, e.g. 4 claimed of 4 grows to 8,
                // leaving four null entries to be filled by createItem.
                final S[] copy = Arrays.copyOf(objects, objects.length * 2);
                items = copy;
                objects = copy;
            }
            // Walk the slots round-robin, creating missing ones, until one can be claimed.
            int nextIndex = this.nextIndex;
            do {
                acquire = objects[nextIndex];
                if (acquire == null) {
                    acquire = this.createItem();
                    objects[nextIndex] = acquire;
                }
                ++nextIndex;
                if (nextIndex >= objects.length) {
                    nextIndex = 0;
                }
            } while (!acquire.tryAcquire(this));
            this.nextIndex = nextIndex;
            ++size;
            counter = this.counter;
        }
        if (counter != null) {
            Counters.add(counter, 1);
        }
        return acquire;
    }
    
    public final void release(final S s) {
        int length;
        Resumable[] waiters;
        int i = 0;
        Counter<Integer> counter;
        synchronized (this) {
            --size;
            counter = this.counter;
            if (size == 0) {
                // Resetting to 0 once nothing is claimed makes the next search start again from
                // the first slot.
                nextIndex = 0;
            }
            waiters = s.free(this);
            length = waiters.length;
        }
        // Resume everyone that was waiting on the freed slot.
        while (i < length) {
            final Resumable waiter;
            if ((waiter = waiters[i]) != null) {
                waiter.resumeWith(Outcome.of(EmptyResult.INSTANCE));
            }
            ++i;
        }
        if (counter != null) {
            Counters.add(counter, -1);
        }
    }

    public static final int sizeOf(ObjectPool pool) {
        return pool.size;
    }

    public static final PoolSlot[] itemsOf(ObjectPool pool) {
        return pool.items;
    }

    public final S[] getItems() {
        return items;
    }

    public final int getSize() {
        return size;
    }
}
