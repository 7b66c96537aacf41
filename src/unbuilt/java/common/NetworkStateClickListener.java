/*
 * Click listener that passes a tap to the content panel's callback, but only when ClickFilter
 * allows the click and the panel is not busy.
 */
package common;

import android.view.View;

public final class NetworkStateClickListener implements View.OnClickListener {
    private ContentPanel eventBus;

    public NetworkStateClickListener(ContentPanel eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onClick(View view) {
        ContentPanel content = this.eventBus;
        if (ClickFilter.isClickAllowed() && !content.isBusy()) {
            ContentPanel.Callback callback = content.callback;
            // A panel with no callback swallows the click.
            if (callback != null) {
                callback.onAction();
            }
        }
    }
}
