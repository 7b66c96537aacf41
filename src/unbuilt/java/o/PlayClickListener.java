/*
 * Forwards every click to the static PlayViewModelImpl.onPlayClick with the view model captured at
 * construction. The clicked View is not used.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class PlayClickListener implements View.OnClickListener {
    private PlayViewModelImpl viewModel;

    public PlayClickListener(PlayViewModelImpl playViewModelImpl) {
        this.viewModel = playViewModelImpl;
    }

    @Override
    public final void onClick(View view) {
        PlayViewModelImpl.onPlayClick(this.viewModel);
    }
}
