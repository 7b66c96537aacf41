/*
 * Forwards a system back press, which it handles from construction on, to the settings view model
 * of the fragment it was built with by asking it to close.
 */
package o;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {
    private BroadcastControlFragment fragment;

    BackPressedCallback(BroadcastControlFragment broadcastControlFragment) {
        super(true);
        this.fragment = broadcastControlFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        BroadcastControlFragment.getViewModel(this.fragment).requestClose();
    }
}
