package o;

final class RefreshListener implements RefreshLayoutListeners.Listener {
    private ChatRoomBackgroundFragment fragment;

    RefreshListener(ChatRoomBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // A refresh here only shows the empty view.
        fragment.setEmptyVisible(true);
    }
}
