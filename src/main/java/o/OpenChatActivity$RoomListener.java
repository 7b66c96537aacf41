/*
 * Connects OpenChatProfileFragment callbacks to OpenChatActivity and carries an index fixed at
 * construction. Profile data goes to onLoadingCancelled, a save goes to onOpenChatClicked together
 * with that index, and the more button performs a back press.
 */
package o;

import android.net.Uri;

import com.soldeno.lysn.authentication.ProfileData;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatInfo;

final class OpenChatActivity$RoomListener implements OpenChatProfileFragment.Listener {
    private OpenChatActivity activity;
    private int index;

    OpenChatActivity$RoomListener(OpenChatActivity openChatActivity, int i) {
        this.activity = openChatActivity;
        this.index = i;
    }

    @Override
    public final void onProfileData(ProfileData profile) {
        OpenChatActivity.onLoadingCancelled(this.activity, profile);
    }

    @Override
    public final void onJoinRoom(RoomInfo roomInfo) {
    }

    @Override
    public final void onSave(String str, OpenChatInfo openChatInfo, Uri uri, Uri uri2, Uri uri3, boolean z) {
        // Only the first two Uris are passed on; the third Uri and the boolean stop here.
        OpenChatActivity.onOpenChatClicked(this.activity, str, this.index, openChatInfo, uri, uri2);
    }

    @Override
    public final void onMoreClick() {
        this.activity.onBackPressed();
    }
}
