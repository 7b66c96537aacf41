/*
 * Dialog option that sets selection mode 3. It checks mDetached first, dismisses the dialog, and
 * skips updateTitle and refresh when mode 3 is already selected.
 */
package o;

import android.view.View;

final class ModeThreeClickListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private FileBoxPageFragment fragment;

    ModeThreeClickListener(FileBoxPageFragment fileBoxPageFragment, MessageDialog optionDialog) {
        this.fragment = fileBoxPageFragment;
        this.dialog = optionDialog;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.mDetached) {
            this.dialog.dismiss();
            if (this.fragment.mSelectionMode != 3) {
                this.fragment.mSelectionMode = 3;
                this.fragment.updateTitle();
                this.fragment.refresh();
            }
        }
    }
}
