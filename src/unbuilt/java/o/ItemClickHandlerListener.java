package o;

import android.view.View;

public final class ItemClickHandlerListener implements View.OnClickListener {
    private ItemClickHandler handler;

    public ItemClickHandlerListener(ItemClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        // Forwards to the static handler with the captured handler. The view is ignored.
        ItemClickHandler.handleClick(this.handler);
    }
}
