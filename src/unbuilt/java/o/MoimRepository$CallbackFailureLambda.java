package o;

/**
 * Same failure report as the other ResponseCallback lambda: onResult(false, null), skipped when
 * item is null.
 */
public final class MoimRepository$CallbackFailureLambda extends getUnReadCount implements setAnnounceTime {
    private int label;
    private MoimManager.ResponseListener item;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the callback runs.
        if (obj instanceof lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) {
            throw rethrow(((lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) obj).MediaBrowserCompat$CustomActionResultReceiver);
        }
        if (this.item != null) {
            this.item.onResult(false, null);
        }
        return subscriptionOnHoldPopup.write;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoimRepository$CallbackFailureLambda) (Object) create((setLocalPath) obj, (getLastChatIdx) obj2)).invokeSuspend(subscriptionOnHoldPopup.write);
    }

    public MoimRepository$CallbackFailureLambda(MoimManager.ResponseListener responseCallback, getLastChatIdx<? super MoimRepository$CallbackFailureLambda> continuation) {
        super(2, (getLastChatIdx) continuation);
        this.item = responseCallback;
    }

    @Override
    public final getLastChatIdx<subscriptionOnHoldPopup> create(Object obj, getLastChatIdx<?> continuation) {
        // Only item carries over to the new instance. invoke runs that copy, not this one.
        return (getLastChatIdx) new MoimRepository$CallbackFailureLambda(this.item, (getLastChatIdx) continuation);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
