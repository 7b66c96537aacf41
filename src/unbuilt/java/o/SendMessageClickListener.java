/*
 * Click listener that captures a PlayViewModelImpl and a message string when created. Each click
 * passes both to the static PlayViewModelImpl.onSendMessageClick, so the text is fixed when the
 * listener is built, not read when the click happens.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class SendMessageClickListener implements View.OnClickListener {
    private PlayViewModelImpl viewModel;
    private String text;

    public SendMessageClickListener(PlayViewModelImpl viewModelImpl, String str) {
        this.viewModel = viewModelImpl;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayViewModelImpl.onSendMessageClick(this.viewModel, this.text);
    }
}
