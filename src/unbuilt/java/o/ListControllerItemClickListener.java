package o;

import android.view.View;

/**
 * Forwards a click to the controller, passing the item given at construction.
 */
public final class ListControllerItemClickListener implements View.OnClickListener {
    private ListController updates;
    private ListItem move;

    public ListControllerItemClickListener(ListController updates, ListItem move) {
        this.updates = updates;
        this.move = move;
    }

    @Override
    public final void onClick(View view) {
        this.updates.onItemClick(this.move);
    }
}
