/*
 * Smoothly scrolls the fragment's menu list back to position 0, the header, only while both its
 * own detached flag and Fragment.isDetached show it attached.
 */
package o;

public final class ScrollToTopRunnable implements Runnable
{
    private MoreFragment fragment;
    
    public ScrollToTopRunnable(final MoreFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        if (!this.fragment.detached && !this.fragment.isDetached()) {
            this.fragment.moreList.smoothScrollToPosition(0);
        }
    }
}
