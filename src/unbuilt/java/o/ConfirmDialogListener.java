package o;

import android.view.View;

/**
 * Default-image menu item: closes the popup and fetches a new random default background.
 */
final class ConfirmDialogListener implements PopupMenuItem.OnItemClickListener {
    private OpenChatProfileEditFragment fragment;
    private ListPopupDialog listener;

    ConfirmDialogListener(OpenChatProfileEditFragment fragment, ListPopupDialog listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(View view) {
        listener.dismiss();
        this.fragment.loadDefaultImages();
    }
}
