/*
 * Adapts ResultListener to CallbackHandler.dispatch: each result calls dispatch with the stored
 * source and handler, and the result value itself is ignored.
 */
package common;

public final class BoundCallback implements ResultListener {

    private CallbackSource source;
    private CallbackHandler handler;

    public BoundCallback(CallbackSource source, CallbackHandler handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final void onResult(Object value) {
        CallbackHandler.dispatch(
                source, handler);
    }
}
