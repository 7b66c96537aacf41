/*
 * Click listener that sends each click to the static onViewClicked handler of
 * BroadcastViewModelImpl, together with the model it was built with. The clicked view is not used.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

public final class BroadcastViewClickListener implements View.OnClickListener {
    private BroadcastViewModelImpl broadcastViewModel;

    public BroadcastViewClickListener(BroadcastViewModelImpl broadcastViewModelImpl) {
        this.broadcastViewModel = broadcastViewModelImpl;
    }

    @Override
    public final void onClick(View view) {
        BroadcastViewModelImpl.onViewClicked(this.broadcastViewModel);
    }
}
