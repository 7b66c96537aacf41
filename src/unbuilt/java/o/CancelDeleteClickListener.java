/*
 * Dialog option that discards pending edits. It dismisses the dialog and calls
 * MoimRepository.deleteMoim with the fragment's context and moimId. It then clears the
 * pending-changes flag, sets five settings fields to null and redraws the view.
 */
package o;

import android.view.View;

final class CancelDeleteClickListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private DeleteClickListener parent;

    CancelDeleteClickListener(DeleteClickListener parent, MessageDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }

        MoimRepository.deleteMoim(parent.fragment.getContext(), parent.fragment.moimId);
        // Clearing the flag means the next click on DeleteClickListener saves directly instead of
        // asking again.
        parent.fragment.hasPendingChanges = false;
        parent.fragment.settings.name = null;
        parent.fragment.settings.imageUri = null;
        parent.fragment.settings.description = null;
        parent.fragment.settings.category = null;
        parent.fragment.settings.extra = null;
        parent.fragment.refreshView();
    }
}
