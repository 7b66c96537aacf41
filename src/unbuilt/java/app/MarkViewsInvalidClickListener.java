/*
 * Stateless click listener shared through INSTANCE; the private constructor blocks other
 * instances, and each click calls ViewInvalidator.Invoker.invalidate, ignoring the view.
 */
package app;

import android.view.View;

public final class MarkViewsInvalidClickListener implements View.OnClickListener {

    public static final MarkViewsInvalidClickListener INSTANCE = new MarkViewsInvalidClickListener();

    private MarkViewsInvalidClickListener() {
    }

    @Override
    public final void onClick(View v) {
        ViewInvalidator.Invoker.invalidate();
    }
}
