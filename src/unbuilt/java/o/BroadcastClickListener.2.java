package o;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelClickHandler;
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

/**
 * Forwards every click to the broadcast view model's click handler. The clicked view itself is
 * ignored.
 */
public final class BroadcastClickListener implements View.OnClickListener {
    private BroadcastViewModelImpl broadcastViewModel;

    public BroadcastClickListener(BroadcastViewModelImpl broadcastViewModelImpl) {
        this.broadcastViewModel = broadcastViewModelImpl;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BroadcastViewModelClickHandler.onClick(this.broadcastViewModel);
    }
}
