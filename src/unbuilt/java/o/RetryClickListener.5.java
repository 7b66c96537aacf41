package o;

import android.view.View;

final class RetryClickListener implements OptionItem.OnSelectListener {
    private MessageDialog listener;
    final FileBoxActivity outer;

    RetryClickListener(FileBoxActivity outer, MessageDialog listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public final void onSelect(View view) {
        if (this.listener != null) {
            this.listener.dismiss();
        }
        this.outer.progressView.setVisibility(0);
        this.outer.requestFileBox(new RetryResponseListener(this));
    }
}
