/*
 * Handles the comment menu entry (type 1): it dismisses the menu and, on a real change, sets
 * filterType and then refreshes the label, results and done button in that order.
 */
package o;

import android.view.View;

final class FilterFirstListener implements DialogItem.OnClickListener {
    private FileFilterFragment fragment;
    private MessageDialog dialog;

    FilterFirstListener(FileFilterFragment fragment, MessageDialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (fragment.closing) return;
        dialog.dismiss();

        // Picking the current filter again skips the refresh.
        if (fragment.filterType == 1) {
            return;
        }
        fragment.filterType = 1;
        fragment.updateFilterLabel();
        fragment.updateResults();
        fragment.updateDoneButton();
    }
}
