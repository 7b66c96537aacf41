/*
 * Adapts a ResultTarget to ResultConsumer: accept ignores its argument and calls the static
 * ResultTarget.onResult with the stored callback.
 */
package o;

public final class BooleanResultListener implements ResultConsumer {
    private ResultTarget callback;

    public BooleanResultListener(ResultTarget callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        ResultTarget.onResult(callback);
    }
}
