package o;

import android.view.View;

/**
 * Options entry that does the same work as SwitchToReceiveModeCallback with mode value 2. It
 * dismisses the dialog, syncs the fragment's box type, clears its selection, and refreshes the
 * list and mode views.
 */
final class SwitchToSendModeCallback implements DialogItem.OnClickListener {
    private OptionsClickListener clickListener;
    private MessageDialog dialog;

    SwitchToSendModeCallback(OptionsClickListener clickListener, MessageDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // Value 2 is written to the activity first, then copied to the fragment below.
        this.clickListener.activity.isChecked = 2;
        FileBoxActivity activity = this.clickListener.activity;
        if (activity.pageFragment != null) {
            activity.pageFragment.mBoxType = activity.isChecked;
            // Clearing the selection keeps file IDs picked under the old mode out of the new one.
            activity.pageFragment.mSelectedFileIds.clear();
        }
        this.clickListener.activity.refreshList();
        this.clickListener.activity.updateModeViews();
    }
}
