package o;

import android.view.View;

final class ClickForwardingViewClickListener implements View.OnClickListener {
    private ClickForwardingView listener;

    ClickForwardingViewClickListener(ClickForwardingView censoringReporter) {
        this.listener = censoringReporter;
    }

    @Override
    public final void onClick(View view) {
        // Read on every click, so a listener set later takes effect; clicks before that are
        // dropped.
        if (this.listener.onClickListener != null) {
            this.listener.onClickListener.onClick(view);
        }
    }
}
