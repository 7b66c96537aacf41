/*
 * Dialog option for selection mode 1. A detached fragment is ignored. The dialog closes on every
 * click, but the title update and list refresh happen only when the mode changes.
 */
package o;

import android.view.View;

final class ModeOneClickListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private FileBoxPageFragment fragment;

    ModeOneClickListener(FileBoxPageFragment fileBoxPageFragment, MessageDialog optionDialog) {
        this.fragment = fileBoxPageFragment;
        this.dialog = optionDialog;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.mDetached) {
            this.dialog.dismiss();
            if (this.fragment.mSelectionMode != 1) {
                this.fragment.mSelectionMode = 1;
                this.fragment.updateTitle();
                this.fragment.refresh();
            }
        }
    }
}
