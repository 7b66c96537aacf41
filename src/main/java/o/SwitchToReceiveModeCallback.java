/*
 * Options entry that dismisses the dialog, sets the activity's mode value to 1 and copies it into
 * the page fragment as its box type. It then clears the fragment's selected file IDs and refreshes
 * the list and mode views.
 */
package o;

import android.view.View;

final class SwitchToReceiveModeCallback implements DialogItem.OnClickListener {
    private OptionsClickListener clickListener;
    private MessageDialog dialog;

    SwitchToReceiveModeCallback(OptionsClickListener clickListener, MessageDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // The activity's value is set first, so the fragment gets the same value on the next line.
        this.clickListener.activity.isChecked = 1;
        // With no fragment, only the activity's value changes before the refresh.
        if (this.clickListener.activity.pageFragment != null) {
            this.clickListener.activity.pageFragment.mBoxType = this.clickListener.activity.isChecked;
            this.clickListener.activity.pageFragment.mSelectedFileIds.clear();
        }
        // The refresh and view update come after the fragment is changed.
        this.clickListener.activity.refreshList();
        this.clickListener.activity.updateModeViews();
    }
}
