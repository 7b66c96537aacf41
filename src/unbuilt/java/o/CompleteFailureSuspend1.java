package o;

/**
 * Run by invoke, this only ever reports failure through complete(false, null); it has no success
 * path.
 */
final class CompleteFailureSuspend1 extends getUnReadCount implements setAnnounceTime {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        // A result that is an IconCompatParcelizer skips the callback and throws its
        // MediaBrowserCompat$CustomActionResultReceiver instead.
        try {
            if (!(result instanceof lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer)) {
                this.callback.onResult(false, null);
                return subscriptionOnHoldPopup.write;
            }
            throw ((lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) result).MediaBrowserCompat$CustomActionResultReceiver;
        } catch (Throwable throwable) {
            // Exceptions thrown by the callback also pass through here and are rethrown unchanged,
            // without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a fresh instance from create, never on this one.
        return ((CompleteFailureSuspend1) (Object) create(scope, (getLastChatIdx<?>) continuation)).invokeSuspend(subscriptionOnHoldPopup.write);
    }

    CompleteFailureSuspend1(MoimManager.ResponseListener completionCallback, getLastChatIdx<? super CompleteFailureSuspend1> continuation) {
        super(2, (getLastChatIdx) continuation);
        this.callback = completionCallback;
    }

    @Override
    public final getLastChatIdx<subscriptionOnHoldPopup> create(Object value, getLastChatIdx<?> continuation) {
        // The value argument is ignored; only the callback is carried into the new instance.
        return (getLastChatIdx<subscriptionOnHoldPopup>) (getLastChatIdx) new CompleteFailureSuspend1(this.callback, (getLastChatIdx) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
