package o;

import android.view.View;

/**
 * Mode 4 choice, second in the menu though numbered four. It closes the dialog first, then applies
 * the mode only if it differs.
 */
final class ModeFourClickListener implements MenuOption.Callback {
    private OptionDialog dialog;
    private FileBoxPageFragment fragment;

    ModeFourClickListener(FileBoxPageFragment fileBoxPageFragment, OptionDialog optionDialog) {
        this.fragment = fileBoxPageFragment;
        this.dialog = optionDialog;
    }

    @Override
    public final void onSelected(View view) {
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
