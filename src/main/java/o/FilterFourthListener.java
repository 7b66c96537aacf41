/*
 * Handles the photo menu entry (type 4): it dismisses the dialog and, only when the type differs,
 * stores it and then updates the label, the results and the done button.
 */
package o;

import android.view.View;

final class FilterFourthListener implements DialogItem.OnClickListener {
    private FileFilterFragment fragment;
    private MessageDialog dialog;

    FilterFourthListener(FileFilterFragment fragment, MessageDialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (fragment.closing) return;
        dialog.dismiss();

        // A repeated choice of the same filter stops after the dismiss.
        if (fragment.filterType == 4) {
            return;
        }
        fragment.filterType = 4;
        fragment.updateFilterLabel();
        fragment.updateResults();
        fragment.updateDoneButton();
    }
}
