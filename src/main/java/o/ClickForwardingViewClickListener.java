/*
 * Relays each click to whatever onClickListener the ClickForwardingView holds at that moment, and
 * does nothing while that field is null.
 */
package o;

import android.view.View;

final class ClickForwardingViewClickListener implements View.OnClickListener {
    private ClickForwardingView forwardingView;

    ClickForwardingViewClickListener(ClickForwardingView censoringReporter) {
        this.forwardingView = censoringReporter;
    }

    @Override
    public final void onClick(View view) {
        if (this.forwardingView.onClickListener != null) {
            this.forwardingView.onClickListener.onClick(view);
        }
    }
}
