/*
 * Forwards a save tap to the fragment's callback as onSaveRequested after hiding the keyboard. It
 * does nothing once the fragment is destroyed or when no callback is set.
 */
package o;

import android.view.View;

final class SaveClickListener implements View.OnClickListener {

    private BubbleProfileEditFragment fragment;

    SaveClickListener(BubbleProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.destroyed) return;
        fragment.hideKeyboard();
        BubbleProfileEditFragment.ProfileCallback profileCallback = fragment.saveCallback;
        if (profileCallback != null) {
            profileCallback.onSaveRequested();
        }
    }
}
