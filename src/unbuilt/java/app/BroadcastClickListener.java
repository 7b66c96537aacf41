/*
 * Click listener that passes every click on its view to the given broadcast view model through
 * BroadcastViewModelImplAccess.handleClick.
 */
package app;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImplAccess;

public final class BroadcastClickListener implements View.OnClickListener {

    private BroadcastViewModelImpl viewModel;

    public BroadcastClickListener(BroadcastViewModelImpl broadcastViewModelImpl) {
        this.viewModel = broadcastViewModelImpl;
    }

    @Override
    public final void onClick(View view) {
        BroadcastViewModelImplAccess.handleClick(this.viewModel);
    }
}
