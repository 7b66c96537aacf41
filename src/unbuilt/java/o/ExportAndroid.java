/*
 * Lock-free queue whose current QueueSegment sits in the volatile _cur field. Each operation loops
 * on the segment it read. When that segment cannot proceed, the operation swaps in
 * segment.copy(segment.freeze()) by compare-and-set. A failed swap means another thread already
 * replaced the segment, and the loop retries on the newer one.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ExportAndroid<E> {
    private static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(ExportAndroid.class, Object.class, "_cur");
    private volatile Object _cur = new QueueSegment(8, false);

    public final int size() {
        // Two 30-bit indices sit in bits 0–29 and 30–59; size is the second minus the first,
        // masked to 30 bits, so wraparound works: second 2 and first 1073741820 give 6.
        long state = ((QueueSegment) this._cur)._state;
        // head and tail indices are packed into the state word
        return 1073741823 & (((int) ((state & 0xfffffffc0000000L) >> 30)) - (((int) state) & 1073741823));
    }

    public final void close() {
        while (true) {
            QueueSegment segment = (QueueSegment) this._cur;
            if (segment.close()) {
                return;
            }
            updater.compareAndSet(this, segment, segment.copy(segment.freeze()));
        }
    }

    public final boolean addLast(E element) {
        while (true) {
            QueueSegment segment = (QueueSegment) this._cur;
            int result = segment.add(element);
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                updater.compareAndSet(this, segment, segment.copy(segment.freeze()));
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final E removeFirst() {
        while (true) {
            QueueSegment segment = (QueueSegment) this._cur;
            Object first = segment.poll();
            if (first != QueueSegment.FROZEN) {
                return (E) first;
            }
            updater.compareAndSet(this, segment, segment.copy(segment.freeze()));
        }
    }
}
