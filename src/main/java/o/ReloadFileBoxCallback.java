package o;

import android.view.View;

final class ReloadFileBoxCallback implements DialogItem.OnClickListener {
    final OptionsClickListener clickListener;
    private MessageDialog listener;

    ReloadFileBoxCallback(OptionsClickListener clickListener, MessageDialog listener) {
        this.clickListener = clickListener;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        if (this.listener != null) {
            this.listener.dismiss();
        }
        this.clickListener.activity.progressView.setVisibility(View.VISIBLE);
        this.clickListener.activity.requestFileBox(new ReloadResponseListener(this));
    }
}
