/*
 * Click listener bound to one room id when created; each click, whatever the view, calls the
 * static BroadcastViewModelImpl.onItemClicked with the stored view model and that id.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

public final class BroadcastItemClickListener implements View.OnClickListener {
    private BroadcastViewModelImpl viewModel;
    private String roomId;

    public BroadcastItemClickListener(BroadcastViewModelImpl viewModel, String roomId) {
        this.viewModel = viewModel;
        this.roomId = roomId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BroadcastViewModelImpl.onItemClicked(this.viewModel, this.roomId);
    }
}
