/*
 * Any click on the attached view calls ItemsScreen.access$20800 with the stored controller and
 * ignores the clicked view.
 */
package o;

import android.view.View;

public final class ItemsClickListener implements View.OnClickListener {
    private ItemsController controller;

    public ItemsClickListener(ItemsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ItemsScreen.access$20800(this.controller);
    }
}
