/*
 * Single shared consumer whose accept casts the value to Long, then ignores it and calls
 * BroadcastViewModelImpl.setContentView.
 */
package o;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

public final class BroadcastRefreshConsumer implements ValueConsumer {
    public static final BroadcastRefreshConsumer INSTANCE = new BroadcastRefreshConsumer();

    private BroadcastRefreshConsumer() {
    }

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        Long l = (Long) obj;
        BroadcastViewModelImpl.setContentView();
    }
}
