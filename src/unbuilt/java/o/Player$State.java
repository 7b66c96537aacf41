/*
 * Forwards every click to BroadcastViewModelImpl$StateClickHandler.handleClick, passing the view
 * model captured at construction and ignoring the clicked view.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl$StateClickHandler;

public final class Player$State implements View.OnClickListener {
    private BroadcastViewModelImpl viewModel;

    public Player$State(BroadcastViewModelImpl broadcastViewModelImpl) {
        this.viewModel = broadcastViewModelImpl;
    }

    @Override
    public final void onClick(View view) {
        BroadcastViewModelImpl$StateClickHandler.handleClick(this.viewModel);
    }
}
