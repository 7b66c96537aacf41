package o;

/**
 * Reports a failure to an optional ResponseCallback. onResult always receives false and null, and
 * a null callback is skipped.
 */
public final class MoimRepository$ResponseFailureLambda extends getUnReadCount implements setAnnounceTime {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the callback runs.
        if (obj instanceof lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) {
            throw rethrow(((lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) obj).MediaBrowserCompat$CustomActionResultReceiver);
        }
        MoimManager.ResponseListener responseCallback = callback;
        if (responseCallback != null) {
            responseCallback.onResult(false, null);
        }
        // Returns subscriptionOnHoldPopup.write whether or not a callback was set.
        return subscriptionOnHoldPopup.write;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke never runs this instance. create copies the callback into a fresh one, which then
        // runs with subscriptionOnHoldPopup.write as its input.
        return ((MoimRepository$ResponseFailureLambda) (Object) create((setLocalPath) obj, (getLastChatIdx) obj2)).invokeSuspend(subscriptionOnHoldPopup.write);
    }

    public MoimRepository$ResponseFailureLambda(MoimManager.ResponseListener responseCallback, getLastChatIdx<? super MoimRepository$ResponseFailureLambda> continuation) {
        super(2, (getLastChatIdx) continuation);
        callback = responseCallback;
    }

    @Override
    public final getLastChatIdx<subscriptionOnHoldPopup> create(Object obj, getLastChatIdx<?> continuation) {
        return (getLastChatIdx) new MoimRepository$ResponseFailureLambda(callback, (getLastChatIdx) continuation);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
