/*
 * Adapts a panel's close events to an ActionCallback, reporting each close, with or without a
 * reason, as onComplete(false); a null callback makes both events do nothing.
 */
package app;

import o.ActionCallback;

public final class MediaActionHandler$CloseCallback implements CloseablePanel.CloseListener {
    private ActionCallback callback;

    MediaActionHandler$CloseCallback(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public final void onClosed() {
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onComplete(false);
        }
    }

    @Override
    public final void onClosedWithReason(int i) {
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onComplete(false);
        }
    }
}
