/*
 * Shared click listener that ignores the clicked view and calls ClickAction.perform. The private
 * constructor leaves INSTANCE as the only instance.
 */
package app;

import android.view.View;

public final class TmpDetachedClickListener implements View.OnClickListener {
    public static final TmpDetachedClickListener INSTANCE = new TmpDetachedClickListener();

    private TmpDetachedClickListener() {
    }

    @Override
    public final void onClick(View v) {
        ClickAction.perform();
    }
}
