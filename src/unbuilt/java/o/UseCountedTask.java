/*
 * Keeps a use count next to a slot of queued tasks, where a shared hold counts 1 and an exclusive
 * hold 2^32. release subtracts one hold and, once the count is zero or less, calls
 * Dispatcher.drain and then onReleased if pendingRelease is set. runNext and tryRunNext each take
 * and run at most one task from the slot. remainingTime and isCompleted treat the slot as empty
 * when it is null or its head equals its tail.
 */
package o;

public abstract class UseCountedTask extends CountedBase {
    public long useCount;
    public boolean pendingRelease;
    public ValueSlot<Task<?>> slot;

    protected long remainingTime() {
        ValueSlot slot2 = slot;
        if (slot2 == null) {
            return Long.MAX_VALUE;
        }
        // Long.MAX_VALUE signals that nothing is queued; 0 means a task is waiting.
        if (slot2.head == slot2.tail) {
            return Long.MAX_VALUE;
        }
        return 0L;
    }

    public final boolean runNext() {
        Task next;
        ValueSlot slot2 = slot;
        if (slot2 == null) {
            return false;
        }
        next = (Task<?>) slot2.get();
        if (next == null) {
            return false;
        }
        next.run();
        return true;
    }

    public static void incrementUseCount(UseCountedTask thiz, Object defaultImpl) {
        if (defaultImpl != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
        }
        thiz.useCount++;
        thiz.pendingRelease = true;
    }

    public static void decrementUseCount(UseCountedTask thiz, Object defaultImpl) {
        if (defaultImpl != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decrementUseCount");
        }
        thiz.release(false);
    }

    public final void release(boolean isExclusive) {
        // For example, two shared holds give 2; release(false) leaves 1 and returns early, and a
        // second call reaches 0 and drains.
        useCount -= isExclusive ? 4294967296L : 1L;
        if (useCount > 0L) return;

        Dispatcher.drain();
        if (pendingRelease) {
            onReleased();
        }
    }

    protected boolean isCompleted() {
        ValueSlot slot2 = slot;
        return slot2 == null || slot2.head == slot2.tail;
    }

    public long tryRunNext() {
        ValueSlot slot2 = slot;
        boolean run = false;
        if (slot2 != null) {
            Task current = (Task<?>) slot2.get();
            if (current != null) {
                current.run();
                run = true;
            }
        }
        if (!run) {
            return Long.MAX_VALUE;
        }
        return 0L;
    }

    public static long countFor(boolean isWriting) {
        // Returns 2^32 for an exclusive hold and 1 for a shared one.
        return isWriting ? 4294967296L : 1L;
    }

    protected void onReleased() {
    }
}
