/*
 * Click listener that passes the view model given at construction to PlayViewModelImpl.handleClick
 * on every click, ignoring the clicked view.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class UploadPartTask$UploadPartTaskProgressListener implements View.OnClickListener {
    private PlayViewModelImpl viewModel;

    public UploadPartTask$UploadPartTaskProgressListener(PlayViewModelImpl playViewModelImpl) {
        this.viewModel = playViewModelImpl;
    }

    @Override
    public final void onClick(View view) {
        PlayViewModelImpl.handleClick(this.viewModel);
    }
}
