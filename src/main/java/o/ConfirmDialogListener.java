package o;

import android.view.View;

/**
 * Default-image menu item: closes the popup and fetches a new random default background.
 */
final class ConfirmDialogListener implements DialogItem.OnClickListener {
    private OpenChatProfileEditFragment fragment;
    private MessageDialog listener;

    ConfirmDialogListener(OpenChatProfileEditFragment fragment, MessageDialog listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.dismiss();
        this.fragment.loadDefaultImages();
    }
}
