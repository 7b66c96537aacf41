/*
 * A ResultSource.Callback that discards the result string and calls the static
 * CallbackTarget.handleResult with the target it was built with.
 */
package o;

public final class PurchaseCallbackAdapter implements ResultSource.Callback {
    private CallbackTarget target;

    public PurchaseCallbackAdapter(CallbackTarget callbackTarget) {
        this.target = callbackTarget;
    }

    @Override
    public final void onResult(String str) {
        CallbackTarget.handleResult(this.target);
    }
}
