package app;

import android.view.View;

/**
 * The confirm button of the star talk select screen's done alert (app.StarTalkSelectFragment; the
 * class stands nowhere in the first commit): the alert goes and the screen closes. Written from that
 * caller.
 */
final class AlertConfirmListener implements PopupListeners.OnButtonClickListener {
    private final StarTalkSelectFragment fragment;
    private final AlertPopup popup;

    AlertConfirmListener(StarTalkSelectFragment fragment, AlertPopup popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
        if (!this.fragment.isUnavailable()) {
            HeaderButtonClickListener.close(this.fragment);
        }
    }
}
