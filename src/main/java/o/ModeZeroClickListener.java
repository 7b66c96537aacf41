/*
 * Dialog option that returns the fragment to selection mode 0. After detach it does nothing;
 * otherwise it closes the dialog and, on an actual change, updates the title and refreshes.
 */
package o;

import android.view.View;

final class ModeZeroClickListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private FileBoxPageFragment fragment;

    ModeZeroClickListener(FileBoxPageFragment fileBoxPageFragment, MessageDialog optionDialog) {
        this.fragment = fileBoxPageFragment;
        this.dialog = optionDialog;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.mDetached) {
            this.dialog.dismiss();
            if (this.fragment.mSelectionMode != 0) {
                this.fragment.mSelectionMode = 0;
                this.fragment.updateTitle();
                this.fragment.refresh();
            }
        }
    }
}
