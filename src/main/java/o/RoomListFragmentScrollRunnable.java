/*
 * When run, scrolls the room list so the given row's top sits half a dp above the list's top. It
 * does nothing once the fragment is destroyed or has no activity.
 */
package o;

import common.AppUtils;

public final class RoomListFragmentScrollRunnable implements Runnable
{
    private RoomListFragment fragment;
    private int position;
    
    public RoomListFragmentScrollRunnable(final RoomListFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }
    
    @Override
    public final void run() {
        if (this.fragment.isDestroyed || this.fragment.getActivity() == null) {
            return;
        }
        this.fragment.listView.smoothScrollToPositionFromTop(this.position, -AppUtils.dpToPx(this.fragment.getActivity(), 0.5f));
    }
}
