/*
 * Click listener for a selectable item that enforces the adapter's selection cap. When selection
 * is allowed it passes the item to the adapter's listener; otherwise it reports that the limit was
 * reached.
 */
package common;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {

    private SelectionAdapter.ItemHolder owner;
    private int position;
    private SelectionItem item;

    public SelectionClickListener(SelectionAdapter.ItemHolder owner, int position, SelectionItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SelectionAdapter.ItemHolder owner = this.owner;
        int position = this.position;
        SelectionItem item = this.item;
        boolean isEnabled = true;
        // The cap applies only when maxSelectionCount exceeds 1. Example: with a cap of 3 and 3
        // positions selected, a tap on an unselected position is blocked, but a tap on a selected
        // one passes.
        if (owner.adapter.maxSelectionCount > 1) {
            int numberActed = owner.adapter.selectedPositions.size();
            boolean contains = owner.adapter.selectedPositions.contains(position);
            if (!(numberActed < owner.adapter.maxSelectionCount || contains)) {
                isEnabled = false;
            }
        }
        if (isEnabled) {
            // With no listener the tap has no effect, whether or not it was allowed.
            if (owner.adapter.listener != null) {
                owner.adapter.listener.onItemSelected(item);
            }
        } else if (owner.adapter.listener != null) {
            owner.adapter.listener.onSelectionLimitReached();
        }
    }
}
