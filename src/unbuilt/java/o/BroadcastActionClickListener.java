/*
 * Click listener that ignores the clicked view and passes its stored view model to the static
 * BroadcastViewModelImpl.onActionClicked, so every click triggers the same action.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

public final class BroadcastActionClickListener implements View.OnClickListener {
    private BroadcastViewModelImpl viewModel;

    public BroadcastActionClickListener(BroadcastViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BroadcastViewModelImpl.onActionClicked(this.viewModel);
    }
}
