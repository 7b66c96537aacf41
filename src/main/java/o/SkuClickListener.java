/*
 * Toggles one HighlightedStringAdapter row between selected and unselected. It keeps the adapter's
 * selectedItems list and the row's selector view in step and reports each change through the
 * adapter's listener.
 */
package o;

import android.view.View;

final class SkuClickListener implements View.OnClickListener {
    private HighlightedStringAdapter.ViewHolder holder;
    private String value;

    SkuClickListener(HighlightedStringAdapter.ViewHolder viewHolder, String str) {
        this.holder = viewHolder;
        this.value = str;
    }

    @Override
    public final void onClick(View v) {
        if (this.holder.selector.isSelected()) {
            this.holder.selector.setSelected(false);
            HighlightedStringAdapter.selectedItemsOf(this.holder.outer).remove(this.value);
        } else if (HighlightedStringAdapter.selectedItemsOf(this.holder.outer).size() > 200) {
            if (this.holder.outer.listener != null) {
                this.holder.outer.listener.onLimitReached();
            }
            return;
        } else {
            this.holder.selector.setSelected(true);
            // Removing first keeps the key from appearing twice in the list.
            HighlightedStringAdapter.selectedItemsOf(this.holder.outer).remove(this.value);
            HighlightedStringAdapter.selectedItemsOf(this.holder.outer).add(this.value);
        }
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onItemSelected(this.value, this.holder.selector.isSelected());
        }
    }
}
