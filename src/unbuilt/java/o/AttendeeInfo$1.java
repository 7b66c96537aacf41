/*
 * A pending send that also runs an element handler whenever its element is dropped. This happens
 * either when tryRemove succeeds in the superclass or when onUndelivered is called. Any exception
 * from the handler is caught and passed to the exception handling of the waiting continuation's
 * context rather than thrown to the caller.
 */
package o;

public final class AttendeeInfo$1<E> extends AttendeeInfo<E> {
    private ElementHandler<E, VoidValue> function;

    public AttendeeInfo$1(E e, CancellableResumable<? super VoidValue> continuation, ElementHandler<? super E, VoidValue> handler) {
        super(e, continuation);
        this.function = (ElementHandler<E, VoidValue>) handler;
    }

    @Override
    public final boolean tryRemove() {
        // The handler runs only when the superclass reports a successful removal; otherwise the
        // element was not dropped.
        if (!super.tryRemove()) {
            return false;
        }
        ElementHandler<E, VoidValue> function = this.function;
        Object element = getElement();
        ExecutionContext context = continuation.getContext();
        // callCatching returns the wrapped failure instead of throwing, so removal still returns
        // true when the handler fails.
        UndeliveredElements.HandlerException exception = HandlerCalls.callCatching(function, element, null);
        if (exception != null) {
            ExceptionHandling.write(context, exception);
        }
        return true;
    }

    @Override
    public final void onUndelivered() {
        ElementHandler<E, VoidValue> function = this.function;
        Object element = getElement();
        ExecutionContext context = continuation.getContext();
        UndeliveredElements.HandlerException exception = HandlerCalls.callCatching(function, element, null);
        if (exception != null) {
            ExceptionHandling.write(context, exception);
        }
    }
}
