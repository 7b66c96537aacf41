package o;

/** Retries FriendsFragment.refreshList once the list or its adapter exists. */
final class RefreshListRunnable implements Runnable {
    private final FriendsFragment fragment;

    RefreshListRunnable(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isDetached()) {
            fragment.refreshList();
        }
    }
}
