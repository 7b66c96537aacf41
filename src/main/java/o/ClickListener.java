/*
 * Forwards a click on the fragment's bar to its callbacks as onRetryClick, and does nothing once
 * those callbacks are null.
 */
package o;

import android.view.View;

final class ClickListener implements View.OnClickListener {
    private OpenChatPagedListFragment fragment;

    ClickListener(OpenChatPagedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.callbacks == null) {
            return;
        }
        fragment.callbacks.onRetryClick();
    }
}
