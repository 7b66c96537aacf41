package o;

import com.soldeno.lysn.moim.domain.MoimAlbum;

/**
 * Unless a throwable is rethrown, this always ends by reporting no album and code -1 to the album
 * callback.
 */
public final class AlbumSuspendLambda extends getUnReadCount implements setAnnounceTime {
    private int label;

    private MoimManager.AlbumCallback callback;

    /**
     * A result of the wrapper type carries a throwable. It is rethrown before the callback runs,
     * so in that case the callback is never called.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        if($result instanceof lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) {
            throw sneakyThrow(((lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer) $result).MediaBrowserCompat$CustomActionResultReceiver);
        }
        this.callback.onResult((MoimAlbum) null, -1);
        return subscriptionOnHoldPopup.write;
    }

    /**
     * Each call builds a new instance bound to the given completion. The callback is kept and
     * value is ignored.
     */
    @Override
    public final getLastChatIdx<subscriptionOnHoldPopup> create(Object value, getLastChatIdx<?> completion) {
        return (getLastChatIdx<subscriptionOnHoldPopup>) (getLastChatIdx) new AlbumSuspendLambda(this.callback, (getLastChatIdx) completion);
    }

    /**
     * Creates a fresh instance from the two arguments and runs it at once.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AlbumSuspendLambda) this.create((setLocalPath) p1, (getLastChatIdx) p2)).invokeSuspend(subscriptionOnHoldPopup.write);
    }

    public AlbumSuspendLambda(MoimManager.AlbumCallback callback, getLastChatIdx<? super AlbumSuspendLambda> completion) {
        super(2, (getLastChatIdx) completion);
        this.callback = callback;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
