package o;

import android.view.View;

/**
 * Forwards a click to the controller, passing the item given at construction.
 */
public final class ItemClickListener implements View.OnClickListener {
    private ListController updates;
    private ListItem move;

    public ItemClickListener(ListController updates, ListItem move) {
        this.updates = updates;
        this.move = move;
    }

    @Override
    public final void onClick(View view) {
        this.updates.onItemClick(this.move);
    }
}
