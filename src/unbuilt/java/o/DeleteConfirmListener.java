/*
 * Dialog item for the change option: it dismisses the message dialog when one was supplied, then
 * opens the fragment's image picker through the outer click listener.
 */
package o;

import android.view.View;

final class DeleteConfirmListener implements DialogItem.OnClickListener {
    private ChangeBgClickListener outer;
    private MessageDialog dialog;

    DeleteConfirmListener(ChangeBgClickListener outer, MessageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
        outer.fragment.openImagePicker();
    }
}
