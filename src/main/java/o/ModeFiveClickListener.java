/*
 * Dialog option that switches the fragment to selection mode 5. Unless the fragment has detached,
 * it dismisses the dialog; only when the mode actually changes does it update the title and
 * refresh the list.
 */
package o;

import android.view.View;

final class ModeFiveClickListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private FileBoxPageFragment fragment;

    ModeFiveClickListener(FileBoxPageFragment fileBoxPageFragment, MessageDialog optionDialog) {
        this.fragment = fileBoxPageFragment;
        this.dialog = optionDialog;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.mDetached) {
            this.dialog.dismiss();
            if (this.fragment.mSelectionMode != 5) {
                this.fragment.mSelectionMode = 5;
                this.fragment.updateTitle();
                this.fragment.refresh();
            }
        }
    }
}
