/*
 * One shared object serves every caller, and each click only calls BroadcastControlFragment.noOp.
 */
package o;

import android.view.View;

/**
 * Shared listener that ignores the clicked view.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    /**
     * Private, so INSTANCE is the only listener that can exist.
     */
    private NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        BroadcastControlFragment.noOp();
    }
}
