package o;

import android.view.View;

/**
 * Sets mode 1. The title is updated before refresh, which then hands the new mode to the list and
 * reshows its items.
 */
final class ModeOneClickListener implements MenuOption.Callback {
    private OptionDialog dialog;
    private FileBoxPageFragment fragment;

    ModeOneClickListener(FileBoxPageFragment fileBoxPageFragment, OptionDialog optionDialog) {
        this.fragment = fileBoxPageFragment;
        this.dialog = optionDialog;
    }

    @Override
    public final void onSelected(View view) {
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
