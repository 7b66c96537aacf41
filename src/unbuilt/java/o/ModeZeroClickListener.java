package o;

import android.view.View;

/**
 * Menu callback for mode 0. After detach a tap does nothing, not even closing the dialog. Choosing
 * the current mode only closes it.
 */
final class ModeZeroClickListener implements MenuOption.Callback {
    private OptionDialog dialog;
    private FileBoxPageFragment fragment;

    ModeZeroClickListener(FileBoxPageFragment fileBoxPageFragment, OptionDialog optionDialog) {
        this.fragment = fileBoxPageFragment;
        this.dialog = optionDialog;
    }

    @Override
    public final void onSelected(View view) {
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
