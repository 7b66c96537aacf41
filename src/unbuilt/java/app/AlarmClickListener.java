/*
 * Handles a tap on the alarm toggle of the chat room info panel. After a debounce check, it
 * confirms the fragment is attached to a ChatRoomActivity with loaded room info and a non-empty
 * room index. It then shows the progress view and posts the inverted alarm flag to ChatRepository.
 * AlarmResultCallback receives the outcome together with the flag value as it was before the
 * request.
 */
package app;

import android.view.View;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsAlarm;
import common.AppUtils;

final class AlarmClickListener implements View.OnClickListener {
    /**
     * Package-visible so that AlarmResultCallback can reach the fragment's state and detached flag
     * when the server answers.
     */
    final ChatRoomInfoFragment fragment;

    AlarmClickListener(ChatRoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (!fragment.detached && fragment.getActivity() != null && fragment.getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) fragment.getActivity();
            RoomInfo roomInfo = fragment.chatRoomState != null ? fragment.chatRoomState.roomInfo : null;
            if (roomInfo != null) {
                String roomIdx = activity.getRoomIdx();
                if (roomIdx != null && !roomIdx.isEmpty()) {
                    boolean roomAlarm = roomInfo.getRoomAlarm();
                    if (activity.binding.progressView != null) {
                        activity.binding.progressView.setVisibility(View.VISIBLE);
                    }
                    RequestPostChatRoomsAlarm request = new RequestPostChatRoomsAlarm(!roomAlarm);
                    ChatRepository.Companion.getInstance().postChatRoomsAlarm(roomIdx, request, new AlarmResultCallback(this, roomAlarm));
                }
            }
        }
    }
}
