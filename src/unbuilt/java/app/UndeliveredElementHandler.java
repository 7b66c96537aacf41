package app;

import o.ExecutionContext;

/**
 * Callback that, when invoked, runs the stored function on the stored element and reports any
 * failure to the stored execution context.
 */
public final class UndeliveredElementHandler extends LambdaBase implements UnaryFunction {
    private UnaryFunction function;
    private Object element;
    private ExecutionContext continuation;

    public UndeliveredElementHandler(UnaryFunction function, Object element, ExecutionContext continuation) {
        super(1);
        this.function = function;
        this.element = element;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Passing null means any failure in the function produces a fresh
        // UndeliveredElementException.
        ChannelErrors.UndeliveredElementException exception = CallbackClickListener.callUndeliveredElement(this.function, this.element, null);
        // Nothing is reported when the function completed normally.
        if (exception != null) {
            ExceptionHandling.handleException(this.continuation, exception);
        }
        return UnitValue.INSTANCE;
    }
}
