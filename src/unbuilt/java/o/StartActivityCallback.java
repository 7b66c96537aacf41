package o;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

/**
 * Shared stateless callback. Every result triggers BroadcastViewModelImpl.onStartCallback.
 */
public final class StartActivityCallback implements ResultCallback {
    public static final StartActivityCallback INSTANCE = new StartActivityCallback();

    private StartActivityCallback() {
    }

    @Override
    public final void onResult(Object obj) {
        // A non-null result that is not a Long throws ClassCastException here.
        Long value = (Long) obj;
        BroadcastViewModelImpl.onStartCallback();
    }
}
