/*
 * Handles the menu entry that removes the filter: it dismisses the dialog and, if a filter was
 * active, resets filterType to FILTER_TYPE_NONE and then refreshes the label, results and done
 * button.
 */
package o;

import android.view.View;

final class FilterNoneListener implements DialogItem.OnClickListener {
    private FileFilterFragment fragment;
    private MessageDialog dialog;

    FilterNoneListener(FileFilterFragment fragment, MessageDialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Once the fragment is closing, the dialog is left open and nothing changes.
        if (fragment.closing) return;
        dialog.dismiss();

        if (fragment.filterType == FileFilterFragment.FILTER_TYPE_NONE) {
            return;
        }
        fragment.filterType = FileFilterFragment.FILTER_TYPE_NONE;
        fragment.updateFilterLabel();
        fragment.updateResults();
        fragment.updateDoneButton();
    }
}
