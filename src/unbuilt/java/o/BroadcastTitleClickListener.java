/*
 * Click listener bound to one title when created; each click, whatever the view, calls the static
 * BroadcastViewModelImpl.onTitleClicked with the stored view model and that title.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

public final class BroadcastTitleClickListener implements View.OnClickListener {
    private BroadcastViewModelImpl viewModel;
    private String title;

    public BroadcastTitleClickListener(BroadcastViewModelImpl viewModel, String title) {
        this.viewModel = viewModel;
        this.title = title;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BroadcastViewModelImpl.onTitleClicked(this.viewModel, this.title);
    }
}
