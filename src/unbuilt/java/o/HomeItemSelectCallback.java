package o;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

/**
 * Forwards home-list events to OpenChattingActivity.
 */
final class HomeItemSelectCallback implements OpenChatHomeFragment.OnHomeItemListener
{
    private OpenChattingActivity activity;

    HomeItemSelectCallback(OpenChattingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(OpenChatHomeItemInfo homeItemInfo)
    {
        // homeItemInfo must be non-null, because its room index is read without a check.
        OpenChattingActivity.access$13900(activity, homeItemInfo.getRoomIdx());
    }

    @Override
    public final void onStateChanged(boolean state)
    {
        OpenChattingActivity.access$23200(activity, state);
    }

    @Override
    public final void onBack()
    {
        activity.onBackPressed();
    }
}
