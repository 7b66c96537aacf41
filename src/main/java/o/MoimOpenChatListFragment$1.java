package o;

import android.view.View;

final class MoimOpenChatListFragment$1 implements View.OnClickListener {
    private MoimOpenChatListFragment fragment;

    MoimOpenChatListFragment$1(MoimOpenChatListFragment moimOpenChatListFragment) {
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
