/*
 * Callback that installs the given ItemTouchHandler as the touch listener of each ready item view.
 * It ignores the item argument and skips a null view.
 */
package app;

import android.view.View;

public final class TouchListenerAttacher implements ItemViewBinder.OnViewReady {
    private ItemTouchHandler touchListener;

    @Override
    public final void onViewReady(View view, ItemData item) {

        ItemTouchHandler listener = this.touchListener;
        if (view != null) {
            view.setOnTouchListener(listener);
        }
    }

    public TouchListenerAttacher(ItemTouchHandler listener) {
        this.touchListener = listener;
    }
}
