/*
 * Handles profile select fragment events for OpenChattingActivity. When a room loads, it either
 * passes RoomEntryUtil.checkEntry, which finishes the activity with result code 1000001, or goes
 * through ChatRoomManager.checkRoomStatus with a RoomLookupClickListener wrapping this object.
 */
package o;

import android.net.Uri;

import com.soldeno.lysn.domains.OpenChatInfo;

final class RoomLookupListener implements OpenChattingProfileSelectFragment.OnProfileSelectListener
{
    final OpenChattingActivity activity;

    RoomLookupListener(OpenChattingActivity activity) { this.activity = activity; }

    @Override
    public final void onBack()
    {
        activity.onBackPressed();
    }

    @Override
    public final void onRoomLoaded(com.soldeno.lysn.RoomInfo roomInfo)
    {
        if (roomInfo == null)
            return;
        if (RoomEntryUtil.checkEntry(activity, roomInfo, null)) {
            activity.setResult(1000001);
            activity.finish();
            return;
        }
        ChatRoomManager.checkRoomStatus(activity, roomInfo, new RoomLookupClickListener(this));
    }

    @Override
    public final void onProfileSelected(OpenChatProfile profile)
    {
        // The chosen profile is passed to the activity through its access$25000 method.
        OpenChattingActivity.access$25000(activity, profile);
    }

    @Override
    public final void onProfileSubmitted(String name, OpenChatInfo openChatInfo, Uri firstUri, Uri secondUri, Uri thirdUri, boolean flag)
    {
    }
}
