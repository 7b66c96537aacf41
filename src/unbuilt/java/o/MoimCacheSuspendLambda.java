package o;

/**
 * Suspend body that can only report failure: when it completes normally, a non-null callback
 * always gets (false, null).
 */
public final class MoimCacheSuspendLambda extends getUnReadCount implements setAnnounceTime {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A result of this wrapper type carries a throwable, which is rethrown so the callback
            // is skipped.
            if (result instanceof lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) {
                throw ((lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) result).MediaBrowserCompat$CustomActionResultReceiver;
            }
            if (this.callback != null) {
                this.callback.onResult(false, null);
            }
            return subscriptionOnHoldPopup.write;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs on a fresh copy built by create, so this instance's label never
        // advances.
        return ((MoimCacheSuspendLambda) (Object) create(scope, (getLastChatIdx) completion)).invokeSuspend(subscriptionOnHoldPopup.write);
    }

    public MoimCacheSuspendLambda(MoimManager.ResponseListener callback, getLastChatIdx<? super MoimCacheSuspendLambda> completion) {
        super(2, (getLastChatIdx) completion);
        this.callback = callback;
    }

    @Override
    public final getLastChatIdx<subscriptionOnHoldPopup> create(Object value, getLastChatIdx<?> completion) {
        return (getLastChatIdx<subscriptionOnHoldPopup>) (getLastChatIdx) new MoimCacheSuspendLambda(this.callback, (getLastChatIdx) completion);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
