/*
 * Shared stateless click listener whose clicks call the empty PolicyListFragment.onDefaultClick,
 * so they do nothing.
 */
package o;

import android.view.View;

public final class ClickNoopListener implements View.OnClickListener {
    public static final ClickNoopListener INSTANCE = new ClickNoopListener();

    private ClickNoopListener() {
    }

    @Override
    public final void onClick(View view) {
        PolicyListFragment.onDefaultClick();
    }
}
