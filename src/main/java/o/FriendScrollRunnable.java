package o;

/**
 * The friend tab's scroll to the top, posted by app.MainActivity when the shown friend tab is touched again (the first
 * commit's piece o/ScrollToTopRunnable.2, named as its caller names it).
 */
public final class FriendScrollRunnable implements Runnable {
    private final FriendsFragment target;

    public FriendScrollRunnable(FriendsFragment fragment) {
        this.target = fragment;
    }

    @Override
    public final void run() {
        FriendsFragment fragment = this.target;
        // The runnable may run after the fragment has been detached. In that case it must not
        // touch the list.
        if (!fragment.isDetached()) {
            fragment.recyclerView.smoothScrollToPosition(0);
        }
    }

}
