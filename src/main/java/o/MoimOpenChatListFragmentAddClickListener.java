/*
 * Forwards add-button clicks to MoimOpenChatListFragment.handleAddClick, but only while the
 * fragment still has a listener, so clicks after onDestroy clears it do nothing.
 */
package o;

import android.view.View;

final class MoimOpenChatListFragmentAddClickListener implements View.OnClickListener {
    private MoimOpenChatListFragment fragment;

    MoimOpenChatListFragmentAddClickListener(MoimOpenChatListFragment moimOpenChatListFragment) {
        this.fragment = moimOpenChatListFragment;
    }

    @Override
    public final void onClick(View v) {
        if (MoimOpenChatListFragment.getListener(this.fragment) == null) {
            return;
        }
        MoimOpenChatListFragment.handleAddClick(this.fragment);
    }
}
