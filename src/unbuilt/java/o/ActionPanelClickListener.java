package o;

import android.view.View;

/**
 * Forwards each click to ActionPanel.onActionClick for the stored panel; the clicked view is
 * ignored.
 */
public final class ActionPanelClickListener implements View.OnClickListener {
    private ActionPanel target;

    public ActionPanelClickListener(ActionPanel onClickListener) {
        this.target = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        ActionPanel.onActionClick(this.target);
    }
}
