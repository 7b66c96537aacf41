package o;

/**
 * Adapts a SuspendingAction to newArray and forwards each value to the action.
 */
public final class CollectorWrapper<T> implements newArray<T> {
    public CollectorWrapper(SuspendingAction<? super T> suspendingAction) {
        this.action = (SuspendingAction<T>) suspendingAction;
    }

    @Override
    public final Object IconCompatParcelizer(T t, getLastChatIdx<? super subscriptionOnHoldPopup> continuation) {
        Object invoke = action.invoke(t, continuation);
        // A suspended marker must be passed through unchanged. Any other result is discarded and
        // subscriptionOnHoldPopup.write is returned.
        if (invoke == getMyMobileVerifyIdx.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return subscriptionOnHoldPopup.write;
    }

    private final SuspendingAction<T> action;
}
