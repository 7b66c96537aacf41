/*
 * Click listener that passes each click on any attached view to ActionPanel.handleClick for the
 * panel it was built with.
 */
package app;

import android.view.View;

public final class ActionPanelClickListener implements View.OnClickListener {
    private ActionPanel metrics;

    public ActionPanelClickListener(ActionPanel actionPanel) {
        this.metrics = actionPanel;
    }

    @Override
    public final void onClick(View view) {
        ActionPanel.handleClick(this.metrics);
    }
}
