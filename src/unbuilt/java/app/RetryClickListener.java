package app;

import android.view.View;
import common.AppUtils;

public final class RetryClickListener implements View.OnClickListener {
    private ErrorView owner;

    public RetryClickListener(ErrorView errorView) {
        this.owner = errorView;
    }

    @Override
    public final void onClick(View v) {
        ErrorView errorView = this.owner;
        // Retry is dropped when AppUtils.debounce() refuses, when the view is busy, or when no
        // listener is set.
        if (AppUtils.debounce() && !errorView.isBusy()) {
            ErrorView.Listener listener = errorView.listener;
            if (listener != null) {
                listener.onRetry();
            }
        }
    }
}
