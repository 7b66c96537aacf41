package o;

/**
 * When run this only reports complete(false, null) to its CompletionCallback; it has no success
 * path.
 */
public final class CompleteFailureSuspend4 extends getUnReadCount implements setAnnounceTime {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        // Any result other than an IconCompatParcelizer reports failure. An IconCompatParcelizer
        // throws its MediaBrowserCompat$CustomActionResultReceiver instead, and the callback is
        // not called.
        try {
            if (!(result instanceof lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer)) {
                this.callback.onResult(false, null);
                return subscriptionOnHoldPopup.write;
            }
            throw ((lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) result).MediaBrowserCompat$CustomActionResultReceiver;
        } catch (Throwable throwable) {
            // Exceptions raised inside the callback are also rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a fresh instance from create.
        return ((CompleteFailureSuspend4) (Object) create(scope, (getLastChatIdx<?>) continuation)).invokeSuspend(subscriptionOnHoldPopup.write);
    }

    public CompleteFailureSuspend4(MoimManager.ResponseListener completionCallback, getLastChatIdx<? super CompleteFailureSuspend4> continuation) {
        super(2, (getLastChatIdx) continuation);
        this.callback = completionCallback;
    }

    @Override
    public final getLastChatIdx<subscriptionOnHoldPopup> create(Object value, getLastChatIdx<?> continuation) {
        // The value argument is not used; only the callback is copied over.
        return (getLastChatIdx<subscriptionOnHoldPopup>) (getLastChatIdx) new CompleteFailureSuspend4(this.callback, (getLastChatIdx) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
