/*
 * Click listener that passes every click to ItemView.onItemClicked for its stored item view,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class ItemViewClickListener implements View.OnClickListener {
    private ItemView itemView;

    public ItemViewClickListener(ItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {
        ItemView.onItemClicked(this.itemView);
    }
}
