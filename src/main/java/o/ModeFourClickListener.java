/*
 * Dialog option for selection mode 4. It does nothing on a detached fragment. Otherwise it
 * dismisses the dialog, then updates the title and refreshes only if mode 4 was not already
 * active.
 */
package o;

import android.view.View;

final class ModeFourClickListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private FileBoxPageFragment fragment;

    ModeFourClickListener(FileBoxPageFragment fileBoxPageFragment, MessageDialog optionDialog) {
        this.fragment = fileBoxPageFragment;
        this.dialog = optionDialog;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.mDetached) {
            this.dialog.dismiss();
            if (this.fragment.mSelectionMode != 4) {
                this.fragment.mSelectionMode = 4;
                this.fragment.updateTitle();
                this.fragment.refresh();
            }
        }
    }
}
