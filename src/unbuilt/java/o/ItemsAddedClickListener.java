/*
 * Click listener that ignores which view was clicked and always calls ListScreen.onButtonClick
 * with the screen passed to its constructor.
 */
package o;

import android.view.View;

public final class ItemsAddedClickListener implements View.OnClickListener {
    private ListScreen action;

    public ItemsAddedClickListener(ListScreen permission) {
        this.action = permission;
    }

    @Override
    public final void onClick(View view) {
        ListScreen.onButtonClick(this.action);
    }
}
