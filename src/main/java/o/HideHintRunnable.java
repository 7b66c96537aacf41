/*
 * Posted by FileBoxListFragment's scroll listener to hide the hint view after a delay; it does
 * nothing once the fragment is destroyed.
 */
package o;

import android.view.View;

final class HideHintRunnable implements Runnable {
    private FileBoxListFragment fragment;
    HideHintRunnable(FileBoxListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if(fragment.destroyed) return;
        View hintView = fragment.hintView;

        if (hintView != null)
            hintView.setVisibility(View.GONE);
    }
}
