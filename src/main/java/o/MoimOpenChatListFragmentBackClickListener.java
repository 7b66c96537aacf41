/*
 * Forwards back-button clicks from the open chat list to the fragment's listener, doing nothing
 * while that listener is null, so clicks after it is cleared are dropped.
 */
package o;

import android.view.View;

final class MoimOpenChatListFragmentBackClickListener implements View.OnClickListener {
    private MoimOpenChatListFragment fragment;

    MoimOpenChatListFragmentBackClickListener(MoimOpenChatListFragment moimOpenChatListFragment) {
        this.fragment = moimOpenChatListFragment;
    }

    /**
     * Back clicks are dropped once onDestroy has cleared the listener.
     */
    @Override
    public final void onClick(View v) {
        if (this.fragment.listener == null) {
            return;
        }
        this.fragment.listener.onClick();
    }
}
