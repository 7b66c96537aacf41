/*
 * Runnable that smoothly scrolls the fragment's list back to row 0, but only while the fragment is
 * alive, attached and has an activity.
 */
package o;

public final class ScrollToTopTask implements Runnable {
    private MoimListFragment fragment;

    public ScrollToTopTask(MoimListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!this.fragment.destroyed && !this.fragment.isDetached() && this.fragment.getActivity() != null) {
            this.fragment.recyclerView.smoothScrollToPosition(0);
        }
    }
}
