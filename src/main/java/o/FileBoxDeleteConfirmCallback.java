/*
 * Runs when the delete confirmation's button is pressed. It closes that dialog, deletes the ids
 * currently selected in the activity's page fragment, and then empties that selection.
 */
package o;

import android.view.View;

import java.util.ArrayList;

final class FileBoxDeleteConfirmCallback implements MessageDialog.OnButtonClickListener {

    private FileBoxConfirmClickListener outer;
    private MessageDialog dialog;

    FileBoxDeleteConfirmCallback(FileBoxConfirmClickListener outer, MessageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        FileBoxActivity activity = outer.activity;
        FileBoxPageFragment pageFragment = activity.pageFragment;
        // Without a page fragment, deleteFiles receives null.
        ArrayList<String> selectedIds = pageFragment != null ? pageFragment.mSelectedFileIds : null;
        activity.deleteFiles(selectedIds);
        if (activity.pageFragment != null) {
            activity.pageFragment.mSelectedFileIds.clear();
        }
    }
}
