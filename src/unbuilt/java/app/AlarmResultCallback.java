/*
 * Completes the alarm toggle started by AlarmClickListener. It hides the progress view; on success
 * it flips the cached room alarm flag and redraws the icon. On one of the listed error codes it
 * shows a toast and closes the room through finishRoom(true). Nothing happens if the fragment has
 * detached, or its activity is no longer a ChatRoomActivity, by the time the result arrives.
 */
package app;

import android.view.View;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import common.AppUtils;

final class AlarmResultCallback implements AppUtils.ResultListener {
    private AlarmClickListener listener;
    /**
     * The flag before the request; on success the cached value becomes its inverse, so false
     * before the request means true is stored.
     */
    private boolean roomAlarm;

    AlarmResultCallback(AlarmClickListener listener, boolean roomAlarm) {
        this.listener = listener;
        this.roomAlarm = roomAlarm;
    }

    @Override
    public final void onResult(boolean success, int errorCode) {
        if (!listener.fragment.detached && listener.fragment.getActivity() != null && listener.fragment.getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) listener.fragment.getActivity();
            if (activity.binding.progressView != null) {
                activity.binding.progressView.setVisibility(View.GONE);
            }
            if (success) {
                // Without a store database the result is dropped after the progress view is
                // hidden, so neither the flag nor the icon changes.
                if (ChatRoomStore.get(activity).database == null) {
                    return;
                }
                RoomInfo roomInfo = listener.fragment.chatRoomState != null ? listener.fragment.chatRoomState.roomInfo : null;
                if (roomInfo == null) {
                    return;
                }
                roomInfo.setRoomAlarm(!roomAlarm);
                listener.fragment.updateAlarmIcon();
            } else if (errorCode == 5000007 || errorCode == 5000008 || errorCode == 5000011) {
                AppUtils.showToast(activity, listener.fragment.getString(R.string.chatroom_leave_by_me), Toast.LENGTH_SHORT);
                activity.finishRoom(true);
            } else if (errorCode == 5000009) {
                AppUtils.showToast(activity, listener.fragment.getString(R.string.chatroom_leave_group_full), Toast.LENGTH_SHORT);
                activity.finishRoom(true);
            }
        }
    }
}
