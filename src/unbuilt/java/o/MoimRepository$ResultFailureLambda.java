package o;

/**
 * Reports a failure to a StringResultListener as onResult(false, null, -1). The callback is called
 * without a null check, so it must not be null.
 */
final class MoimRepository$ResultFailureLambda extends getUnReadCount implements setAnnounceTime {
    private int label;
    private MoimManager.StringResultListener callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the callback runs.
        if (obj instanceof lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) {
            throw rethrow(((lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) obj).MediaBrowserCompat$CustomActionResultReceiver);
        }
        this.callback.onResult(false, null, -1);
        return subscriptionOnHoldPopup.write;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh instance built by create, never this one.
        return ((MoimRepository$ResultFailureLambda) (Object) create((setLocalPath) obj, (getLastChatIdx) obj2)).invokeSuspend(subscriptionOnHoldPopup.write);
    }

    MoimRepository$ResultFailureLambda(MoimManager.StringResultListener resultCallback, getLastChatIdx<? super MoimRepository$ResultFailureLambda> continuation) {
        super(2, (getLastChatIdx) continuation);
        callback = resultCallback;
    }

    @Override
    public final getLastChatIdx<subscriptionOnHoldPopup> create(Object obj, getLastChatIdx<?> continuation) {
        return (getLastChatIdx) new MoimRepository$ResultFailureLambda(callback, (getLastChatIdx) continuation);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
