/*
 * Implements a queue that keeps no buffer of its own and hands elements straight to the base offer
 * logic, falling back to queuing the element as a pending send. offerInternal retries the base
 * offer and addToBuffer until one succeeds or a ClosedNode appears. When the queue closes,
 * notifyPendingClosed routes each pending element to the undelivered callback and tells every
 * other pending sender the queue closed.
 */
package app;

import java.util.ArrayList;
import core.NoResult;

public final class ConfirmAlarmFlagSubscriber<E>
extends OfferQueueBase<E> {
    // Buffered elements go to the undelivered callback; other pending senders are told the queue closed.
    @Override
    protected final void notifyPendingClosed(Object pending, ClosedNode<?> closed) {
        // Each callback call receives the failure so far and its return replaces it; the result is
        // thrown only after all pending sends are handled.
        DeliveryErrors.UndeliveredException failure = null;
        if (pending != null) {
            if (pending instanceof ArrayList) {
                ArrayList arrayList = (ArrayList)pending;
                // The list is walked from the last index down to 0, so a size of 3 visits 2, 1, 0;
                // an empty list skips the loop.
                int index = arrayList.size() - 1;
                if (index >= 0) {
                    do {
                        int nextIndex = index - 1;
                        PendingSend send = (PendingSend)arrayList.get(index);
                        if (send instanceof BufferNodes.BufferedElement) {
                            SingleArgFunction callback = this.undeliveredCallback;
                            if (callback == null) {
                                failure = null;
                            } else {
                                failure = UndeliveredHandling.invokeSafely(callback, ((BufferNodes.BufferedElement)send).element, failure);
                            }
                        } else {
                            send.onClosed(closed);
                        }
                        // The loop stops once index 0 has been handled.
                        if (nextIndex < 0) break;
                        index = nextIndex;
                    } while (true);
                }
            } else {
                // A single pending sender is stored directly rather than in a list.
                PendingSend send = (PendingSend)pending;
                if (send instanceof BufferNodes.BufferedElement) {
                    SingleArgFunction callback = this.undeliveredCallback;
                    if (callback != null) {
                        failure = UndeliveredHandling.invokeSafely(callback, ((BufferNodes.BufferedElement)send).element, null);
                    }
                } else {
                    send.onClosed(closed);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    @Override
    protected final Object offerInternal(E element) {
        // This retries until the offer succeeds, the element is buffered, or the queue is found
        // closed.
        Object result;
        while (true) {
            result = super.offerInternal(element);
            ResultMarker success = OfferResults.SUCCESS;
            if (result == success) {
                return success;
            }
            // Only FAILED leads to queuing; any other non-success result leaves the loop for the
            // closed check.
            if (result != OfferResults.FAILED) {
                break;
            }
            // A non-null node that is not a ClosedNode sends the loop back to retry the base
            // offer.
            QueuedNode<?> node = this.addToBuffer(element);
            // A null node means the element was queued, which callers see as success.
            if (node == null) {
                return success;
            }
            if (node instanceof ClosedNode) {
                return node;
            }
        }
        // Any result other than success or failure must be a ClosedNode. Anything else is treated
        // as a broken state.
        if (!(result instanceof ClosedNode)) {
            throw new IllegalStateException("Invalid offerInternal result " + result);
        }
        return result;
    }

    /**
     * These four answers make the base treat the buffer as never full and always empty.
     */
    @Override
    protected final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    protected final boolean isBufferFull() {
        return false;
    }

    @Override
    protected final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    protected final boolean isBufferEmpty() {
        return true;
    }

    /**
     * With a null callback, elements still pending at close are dropped without any callback.
     */
    public ConfirmAlarmFlagSubscriber(SingleArgFunction<? super E, NoResult> undeliveredCallback) {
        super(undeliveredCallback);
    }
}
