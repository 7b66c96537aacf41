/*
 * Job node that passes a completion cause to a stored handler. Both invoke and onCompletion
 * forward the throwable to it, and invoke returns UnitValue.
 */
package app;

final class CompletionNode extends JobNode {
    private final UnaryFunction<Throwable, UnitValue> handler;

    @Override
    public final Object invoke(Object obj) {
        this.handler.invoke((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    public CompletionNode(UnaryFunction<? super Throwable, UnitValue> handler) {
        this.handler = (UnaryFunction<Throwable, UnitValue>) handler;
    }

    @Override
    public final void onCompletion(Throwable th) {
        this.handler.invoke(th);
    }
}
