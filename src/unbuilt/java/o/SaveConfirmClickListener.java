/*
 * Dialog option handler that hands its click on to the save method of the fragment held by the
 * DeleteClickListener it was built with.
 */
package o;

import android.view.View;

final class SaveConfirmClickListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private DeleteClickListener parent;

    SaveConfirmClickListener(DeleteClickListener parent, MessageDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null dialog is allowed here, and the save still runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Dismisses first, if a dialog was given, then saves.
        parent.fragment.save();
    }
}
