/*
 * Handles the diary menu entry (type 3): it closes the dialog and, if the filter differs, applies
 * type 3 and then updates the label, results and done button.
 */
package o;

import android.view.View;

final class FilterThirdListener implements DialogItem.OnClickListener {
    private FileFilterFragment fragment;
    private MessageDialog dialog;

    FilterThirdListener(FileFilterFragment fragment, MessageDialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (fragment.closing) return;
        dialog.dismiss();

        // No refresh happens when diary is already the active filter.
        if (fragment.filterType == 3) {
            return;
        }
        fragment.filterType = 3;
        fragment.updateFilterLabel();
        fragment.updateResults();
        fragment.updateDoneButton();
    }
}
