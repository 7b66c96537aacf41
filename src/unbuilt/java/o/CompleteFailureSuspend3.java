package o;

/**
 * When run this only reports failure through complete(false, null); there is no success path.
 */
public final class CompleteFailureSuspend3 extends getUnReadCount implements setAnnounceTime {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        // Any result other than an IconCompatParcelizer reports failure. An IconCompatParcelizer
        // throws its MediaBrowserCompat$CustomActionResultReceiver and leaves the callback
        // uncalled.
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
        // Each call runs on a fresh instance produced by create.
        return ((CompleteFailureSuspend3) (Object) create(scope, (getLastChatIdx<?>) continuation)).invokeSuspend(subscriptionOnHoldPopup.write);
    }

    public CompleteFailureSuspend3(MoimManager.ResponseListener completionCallback, getLastChatIdx<? super CompleteFailureSuspend3> continuation) {
        super(2, (getLastChatIdx) continuation);
        this.callback = completionCallback;
    }

    @Override
    public final getLastChatIdx<subscriptionOnHoldPopup> create(Object value, getLastChatIdx<?> continuation) {
        // Only the callback is copied; the value argument is not used.
        return (getLastChatIdx<subscriptionOnHoldPopup>) (getLastChatIdx) new CompleteFailureSuspend3(this.callback, (getLastChatIdx) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
