/*
 * A suspended sender that holds one element and the continuation waiting on it. The channel calls
 * write with a pending operation to try a resume, then read() to finish a successful one; read
 * with a closed marker instead resumes the sender with a failure. The continuation's result value
 * is always VoidValue.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public class AttendeeInfo<E> extends PendingSend {
    private final E element;
    public final CancellableResumable<VoidValue> continuation;

    public AttendeeInfo(E element, CancellableResumable<? super VoidValue> continuation) {
        this.element = element;
        this.continuation = (CancellableResumable<VoidValue>) continuation;
    }

    @Override
    public final E getElement() {
        return this.element;
    }

    @Override
    public final Token write(EventSystemAlarmInfo.PendingOp pendingOp) {
        // A null from tryResume means the continuation can no longer be resumed, and the caller
        // gets null; otherwise the RESUMED token tells it to call read() next.
        if (this.continuation.tryResume(VoidValue.INSTANCE, pendingOp == null ? null : pendingOp.key) == null) {
            return null;
        }
        DebugChecks.check();
        return Tokens.RESUMED;
    }

    @Override
    public final void read() {
        // Completes the resume that write reserved; it must follow a write that returned RESUMED.
        this.continuation.completeResume(Tokens.RESUMED);
    }

    @Override
    public final void read(ClosedMarker<?> closedMarker) {
        Continuation resumable = this.continuation;
        Throwable cause = closedMarker.cause;
        // A close with no recorded cause still fails the sender, using a ChannelClosedException
        // with a fixed message.
        if (cause == null) {
            cause = new ChannelClosedException("Channel was closed");
        }
        Outcome.Companion companion = Outcome.Companion;
        Intrinsics.checkNotNullParameter(cause, "cause");
        resumable.resumeWith(Outcome.write(new Outcome.Failure(cause)));
    }

    @Override
    public String toString() {
        return DebugStrings.read(this) + '@' + DebugStrings.hexAddress(this) + '(' + this.element + ')';
    }
}
