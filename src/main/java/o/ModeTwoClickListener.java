/*
 * Dialog option for selection mode 2. Unless the fragment has detached, it dismisses the dialog;
 * it changes the mode, title and list only if the current mode differs.
 */
package o;

import android.view.View;

final class ModeTwoClickListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private FileBoxPageFragment fragment;

    ModeTwoClickListener(FileBoxPageFragment fileBoxPageFragment, MessageDialog optionDialog) {
        this.fragment = fileBoxPageFragment;
        this.dialog = optionDialog;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.mDetached) {
            this.dialog.dismiss();
            if (this.fragment.mSelectionMode != 2) {
                this.fragment.mSelectionMode = 2;
                this.fragment.updateTitle();
                this.fragment.refresh();
            }
        }
    }
}
