package o;

import android.view.View;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

/**
 * Click listener that forwards the click to the given {@link PlayViewModelImpl}.
 */
public final class PlayViewModelClickListener implements View.OnClickListener {
    private PlayViewModelImpl playViewModel;

    public PlayViewModelClickListener(PlayViewModelImpl playerView) {
        this.playViewModel = playerView;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, and the stored model goes to the static handler.
        PlayViewModelImpl.handleClick(playViewModel);
    }
}
