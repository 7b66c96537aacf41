package o;

final class MoimOpenChatListFragment$2 implements setTitleMarginBottom.IconCompatParcelizer {
    private MoimOpenChatListFragment fragment;

    MoimOpenChatListFragment$2(MoimOpenChatListFragment moimOpenChatListFragment) {
        this.fragment = moimOpenChatListFragment;
    }

    /**
     * Swipe-refresh callback; true marks this as a refresh, not the first load.
     */
    @Override
    public final void RemoteActionCompatParcelizer() {
        this.fragment.requestOpenChatList(true);
    }
}
