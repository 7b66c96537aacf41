/*
 * Forwards each view event to the owning adapter's static handler, passing the view and dropping
 * the list item.
 */
package o;

import android.view.View;

public final class DetachedViewHandler implements ItemViewBinder.ViewCallback {
    private ItemListAdapter owner;

    public DetachedViewHandler(ItemListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onViewEvent(View view, ListItem item) {
        ItemListAdapter.onItemViewEvent(this.owner, view);
    }
}
