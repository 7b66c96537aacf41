/*
 * Click listener that passes its view model and the string id given at construction to
 * PlayViewModelImpl.read on every click.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class UploadTask implements View.OnClickListener {
    private PlayViewModelImpl viewModel;
    private String id;

    public UploadTask(PlayViewModelImpl playViewModelImpl, String str) {
        this.viewModel = playViewModelImpl;
        this.id = str;
    }

    @Override
    public final void onClick(View view) {
        PlayViewModelImpl.read(this.viewModel, this.id);
    }
}
