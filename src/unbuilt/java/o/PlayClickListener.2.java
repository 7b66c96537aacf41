package o;

import android.view.View;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class PlayClickListener implements View.OnClickListener {
    private PlayViewModelImpl viewModel;

    public PlayClickListener(PlayViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        PlayViewModelImpl.onPlayClick(this.viewModel);
    }
}
