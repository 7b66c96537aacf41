/*
 * Forwards every click to BroadcastViewModelImpl$ErrorClickHandler.handleClick, passing the view
 * model captured at construction and ignoring the clicked view.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl$ErrorClickHandler;

public final class Platform$ErrorListener implements View.OnClickListener {
    private BroadcastViewModelImpl viewModel;

    public Platform$ErrorListener(BroadcastViewModelImpl broadcastViewModelImpl) {
        this.viewModel = broadcastViewModelImpl;
    }

    @Override
    public final void onClick(View view) {
        BroadcastViewModelImpl$ErrorClickHandler.handleClick(this.viewModel);
    }
}
