/*
 * Forwards every click to the static PlayViewModelImpl.handleClick with the view model given at
 * construction; the clicked View itself is not used.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class PlayViewModelClickListener implements View.OnClickListener {
    private PlayViewModelImpl viewModel;

    public PlayViewModelClickListener(PlayViewModelImpl playViewModelImpl) {
        this.viewModel = playViewModelImpl;
    }

    @Override
    public final void onClick(View view) {
        PlayViewModelImpl.handleClick(this.viewModel);
    }
}
