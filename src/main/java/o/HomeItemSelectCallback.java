/*
 * Forwards open chat list events to OpenChattingActivity: an item click enters that item's room,
 * progress requests toggle the activity's progress display, and the plain click acts as back.
 */
package o;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

final class HomeItemSelectCallback implements OpenChatListFragment.Listener
{
    private OpenChattingActivity activity;

    HomeItemSelectCallback(OpenChattingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(OpenChatHomeItemInfo homeItemInfo)
    {
        activity.enterRoom(homeItemInfo.getRoomIdx());
    }

    @Override
    public final void showProgress(boolean state)
    {
        activity.showProgress(state);
    }

    @Override
    public final void onClick()
    {
        activity.onBackPressed();
    }
}
