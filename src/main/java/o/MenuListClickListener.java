/*
 * Handles clicks on the list fragment's empty-state text; only in mode 2, and only when a listener
 * is set, does a click tell that listener the list is done.
 */
package o;

import android.view.View;

final class MenuListClickListener implements View.OnClickListener {
    private MoimMenuListFragment fragment;

    MenuListClickListener(MoimMenuListFragment moimMenuListFragment) {
        this.fragment = moimMenuListFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.listener != null) {
            if (this.fragment.mode == 0) {
                MoimMenuListFragment.Listener listener = this.fragment.listener;
            } else if (this.fragment.mode == 2) {
                this.fragment.listener.onDone();
            }
        }
    }
}
