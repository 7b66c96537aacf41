/*
 * Click listener that holds one PlayViewModelImpl; each click passes that instance to the static
 * PlayViewModelImpl.onUpdateStatusClick, and the clicked view is ignored.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class UpdateStatusClickListener implements View.OnClickListener {
    private PlayViewModelImpl viewModel;

    public UpdateStatusClickListener(PlayViewModelImpl viewModelImpl) {
        this.viewModel = viewModelImpl;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayViewModelImpl.onUpdateStatusClick(this.viewModel);
    }
}
