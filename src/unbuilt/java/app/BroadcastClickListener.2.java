package app;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

/**
 * Sends every click to BroadcastViewModelImpl.handleClick with the stored view model. The clicked
 * view is ignored.
 */
public final class BroadcastClickListener implements View.OnClickListener {
    private BroadcastViewModelImpl viewModel;

    public BroadcastClickListener(BroadcastViewModelImpl viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public final void onClick(View arg0) {
        BroadcastViewModelImpl.handleClick(this.viewModel);
    }
}
