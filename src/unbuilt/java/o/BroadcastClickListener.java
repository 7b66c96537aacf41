/*
 * Click listener that holds the view model given at construction and passes it to
 * BroadcastViewModelImpl.ensureViewModelStore on every click.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

public final class BroadcastClickListener implements View.OnClickListener {
    private BroadcastViewModelImpl viewModel;

    public BroadcastClickListener(BroadcastViewModelImpl broadcastViewModelImpl) {
        viewModel = broadcastViewModelImpl;
    }

    @Override
    public final void onClick(View view) {
        BroadcastViewModelImpl.ensureViewModelStore(viewModel);
    }
}
