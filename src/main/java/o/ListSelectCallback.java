/*
 * Reacts to the selection adapter of OpenChatSubManagerFragment. Each change enables the reload
 * button and passes the selected count to updateCount, and reaching the limit shows a toast.
 */
package o;

import android.widget.Toast;
import common.AppUtils;

final class ListSelectCallback implements MultiSelectAdapter.SelectionListener {
    private OpenChatSubManagerFragment owner;

    ListSelectCallback(OpenChatSubManagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelectionChanged() {
        int size = this.owner.adapter.selectedIds.size();
        // Enabled on every change, including one that empties the selection.
        OpenChatSubManagerFragment.getReloadButton(this.owner).setEnabled(true);
        this.owner.updateCount(size);
    }

    @Override
    public final void onSelectionLimitReached() {
        // The 3 must match maxSelectCount set in the fragment.
        AppUtils.showToast(this.owner.getContext(), this.owner.getString(2131756555, new Object[]{Integer.valueOf(3)}), Toast.LENGTH_SHORT);
    }
}
