/*
 * Receives the outcome of the rename request sent from onActivityResult. While the fragment is
 * usable it always ends the host's loading state. On success it refreshes the settings title and
 * any open room screen's title; on failure some server codes map to toasts.
 */
package o;

import android.widget.Toast;
import common.AppUtils;

final class RenameCallback implements AppUtils.ResultListener {
    private ChatRoomBackgroundSettingFragment fragment;

    RenameCallback(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, int code) {
        // With no listener, loading is not ended and the title is not updated.
        if (!AppUtils.isInvalid(this.fragment) && this.fragment.listener != null) {
            this.fragment.listener.onLoading(false);
            if (success) {
                String roomName = ChatRoomManager.getRoomName(this.fragment.getContext(), ChatRoomBackgroundSettingFragment.getRoomInfo(this.fragment));
                // Same fallback as in onCreateView: a TordaNex room with no name uses its bubble
                // title.
                if ((roomName == null || roomName.isEmpty()) && ChatRoomBackgroundSettingFragment.getRoomInfo(this.fragment).isTordaNexRoom()) {
                    roomName = ChatRoomBackgroundSettingFragment.getRoomInfo(this.fragment).getTordaNexBubbleTitle(this.fragment.getContext());
                }
                this.fragment.titleItem.setTitle(roomName);
                if (ChatRoomManager.getInstance(this.fragment.getContext()).roomScreen == null) {
                    return;
                }
                ChatRoomManager.getInstance(this.fragment.getContext()).roomScreen.refreshTitle();
            } else if (code == 5000007 || code == 5000008 || code == 5000011) {
                AppUtils.showToast(this.fragment.getContext(), this.fragment.getString(2131755501), Toast.LENGTH_SHORT);
            } else if (code == 5000009) {
                AppUtils.showToast(this.fragment.getContext(), this.fragment.getString(2131755502), Toast.LENGTH_SHORT);
            }
        }
    }
}
