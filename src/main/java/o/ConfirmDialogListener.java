/*
 * Picker dialog action for the default image: dismisses the popup, then has the fragment fetch
 * another default background through loadDefaultImages.
 */
package o;

import android.view.View;

final class ConfirmDialogListener implements DialogItem.OnClickListener {
    private OpenChatProfileEditFragment fragment;
    private MessageDialog dialog;

    ConfirmDialogListener(OpenChatProfileEditFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        this.fragment.loadDefaultImages();
    }
}
