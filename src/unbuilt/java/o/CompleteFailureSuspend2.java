package o;

/**
 * Built around a CompletionCallback; when run it only ever reports complete(false, null) and never
 * reports success.
 */
public final class CompleteFailureSuspend2 extends getUnReadCount implements setAnnounceTime {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        // Any result other than an IconCompatParcelizer reports failure. An IconCompatParcelizer
        // instead throws its MediaBrowserCompat$CustomActionResultReceiver without calling the
        // callback.
        try {
            if (!(result instanceof lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer)) {
                this.callback.onResult(false, null);
                return subscriptionOnHoldPopup.write;
            }
            throw ((lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) result).MediaBrowserCompat$CustomActionResultReceiver;
        } catch (Throwable throwable) {
            // Exceptions raised inside the callback are rethrown unchanged as well.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs on a fresh instance from create, so no state from this instance carries over.
        return ((CompleteFailureSuspend2) (Object) create(scope, (getLastChatIdx<?>) continuation)).invokeSuspend(subscriptionOnHoldPopup.write);
    }

    public CompleteFailureSuspend2(MoimManager.ResponseListener completionCallback, getLastChatIdx<? super CompleteFailureSuspend2> continuation) {
        super(2, (getLastChatIdx) continuation);
        this.callback = completionCallback;
    }

    @Override
    public final getLastChatIdx<subscriptionOnHoldPopup> create(Object value, getLastChatIdx<?> continuation) {
        // The value argument is dropped; only the callback is copied.
        return (getLastChatIdx<subscriptionOnHoldPopup>) (getLastChatIdx) new CompleteFailureSuspend2(this.callback, (getLastChatIdx) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
