/*
 * Forwards events from an open chat fragment to the owning OpenChatActivity: progress toggles its
 * loading state, a created room is opened or entered, and back clicks become a back press, while
 * hashtag clicks do nothing.
 */
package o;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.HashTagInfo;

final class OpenChatActivity$HashTagListener implements OpenChatBaseFragment.Listener {
    private OpenChatActivity activity;

    OpenChatActivity$HashTagListener(OpenChatActivity openChatActivity) {
        this.activity = openChatActivity;
    }

    @Override
    public final void showProgress(boolean z) {
        OpenChatActivity.setLoading(this.activity, z);
    }

    @Override
    public final void onOpenChatCreated(RoomInfo roomInfo, boolean z) {
        // A null room does nothing. Otherwise loading is switched on and is not switched off in
        // this method.
        if (roomInfo != null) {
            OpenChatActivity.setLoading(this.activity, true);
            // If an existing room can be opened, the activity reports result 1 and finishes. If
            // not, the room is entered through ChatRoomManager and the activity stays open.
            if (ChatRoomLauncher.openExistingRoom(this.activity, roomInfo, null)) {
                this.activity.setResult(1);
                this.activity.finish();
                return;
            }
            ChatRoomManager.enterRoom(this.activity, roomInfo, null);
        }
    }

    @Override
    public final void onHashTagClick(HashTagInfo hashTagInfo) {
    }

    @Override
    public final void onBackClicked() {
        this.activity.onBackPressed();
    }
}
