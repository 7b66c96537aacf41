package o;

import android.view.View;

final class FileBoxRetryClickListener implements MessageDialog.OnButtonClickListener {
    private MessageDialog listener;
    final FileBoxActivity outer;

    FileBoxRetryClickListener(FileBoxActivity outer, MessageDialog listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public final void onButtonClick(View view) {
        if (this.listener != null) {
            this.listener.dismiss();
        }
        this.outer.progressView.setVisibility(View.VISIBLE);
        this.outer.requestFileBox(new RetryResponseListener(this));
    }
}
