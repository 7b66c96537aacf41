package o;

import android.view.View;

final class MoimOpenChatListFragment$5 implements View.OnClickListener {
    private MoimOpenChatListFragment fragment;

    MoimOpenChatListFragment$5(MoimOpenChatListFragment moimOpenChatListFragment) {
        this.fragment = moimOpenChatListFragment;
    }

    @Override
    public final void onClick(View v) {
        // This null check also covers handleAddClick, which calls the listener without checking
        // it.
        if (MoimOpenChatListFragment.getListener(this.fragment) == null) {
            return;
        }
        MoimOpenChatListFragment.handleAddClick(this.fragment);
    }
}
