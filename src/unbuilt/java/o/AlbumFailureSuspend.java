package o;

/**
 * Reports a missing album to the AlbumCallback as onResult(null, -1) when run, and never delivers
 * an album.
 */
public final class AlbumFailureSuspend extends getUnReadCount implements setAnnounceTime {
    private int label;
    private MoimManager.AlbumListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        // Any result other than an IconCompatParcelizer reports the missing album. An
        // IconCompatParcelizer throws its MediaBrowserCompat$CustomActionResultReceiver and the
        // callback is not called.
        try {
            if (!(result instanceof lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction.IconCompatParcelizer)) {
                this.callback.onResult(null, -1);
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
        // Runs on a fresh instance from create, never on this one.
        return ((AlbumFailureSuspend) (Object) create(scope, (getLastChatIdx<?>) continuation)).invokeSuspend(subscriptionOnHoldPopup.write);
    }

    public AlbumFailureSuspend(MoimManager.AlbumListener albumCallback, getLastChatIdx<? super AlbumFailureSuspend> continuation) {
        super(2, (getLastChatIdx) continuation);
        this.callback = albumCallback;
    }

    @Override
    public final getLastChatIdx<subscriptionOnHoldPopup> create(Object value, getLastChatIdx<?> continuation) {
        // The value argument is ignored; only the callback carries over.
        return (getLastChatIdx<subscriptionOnHoldPopup>) (getLastChatIdx) new AlbumFailureSuspend(this.callback, (getLastChatIdx) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
