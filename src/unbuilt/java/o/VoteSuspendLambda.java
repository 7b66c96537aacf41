package o;

import com.soldeno.lysn.domains.VoteAPIResponse;

/**
 * Unless a throwable is rethrown, this always ends by reporting no data and code -1 to the vote
 * callback.
 */
final class VoteSuspendLambda extends getUnReadCount implements setAnnounceTime {
    private int label;

    private MoimManager.VoteCallback callback;

    /**
     * A result of the wrapper type carries a throwable. It is rethrown before the callback runs,
     * so in that case the callback is never called.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        if ($result instanceof lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) {
            throw sneakyThrow(((lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) $result).MediaBrowserCompat$CustomActionResultReceiver);
        }
        this.callback.onResult((VoteAPIResponse) null, -1);
        return subscriptionOnHoldPopup.write;
    }

    /**
     * Each call builds a new instance bound to the given completion. The callback is kept and
     * value is ignored.
     */
    @Override
    public final getLastChatIdx<subscriptionOnHoldPopup> create(Object value, getLastChatIdx<?> completion) {
        return (getLastChatIdx<subscriptionOnHoldPopup>) (getLastChatIdx) new VoteSuspendLambda(this.callback, (getLastChatIdx) completion);
    }

    /**
     * Creates a fresh instance from the two arguments and runs it at once.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VoteSuspendLambda) this.create((setLocalPath) p1, (getLastChatIdx) p2)).invokeSuspend(subscriptionOnHoldPopup.write);
    }

    VoteSuspendLambda(MoimManager.VoteCallback callback, getLastChatIdx<? super VoteSuspendLambda> completion) {
        super(2, (getLastChatIdx) completion);
        this.callback = callback;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
