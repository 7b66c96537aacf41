package o;

public final class ScrollToTopRunnable implements Runnable {
    private final seekTo target;

    public ScrollToTopRunnable(seekTo fragment) {
        this.target = fragment;
    }

    @Override
    public final void run() {
        seekTo fragment = this.target;
        // The runnable may run after the fragment has been detached. In that case it must not
        // touch the list.
        if (!fragment.isDetached()) {
            fragment.MediaBrowserCompat$SearchResultReceiver.smoothScrollToPosition(0);
        }
    }

}
