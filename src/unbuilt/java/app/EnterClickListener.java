/*
 * Handles a tap on the enter view. After debounce and attachment checks it shows the progress
 * view, asks ChatRoomStore for the room's loader and hands it an EnterLoadCallback. If no loader
 * exists for the room index, the callback runs at once, so the read screen opens without a load.
 */
package app;

import android.os.Handler;
import android.view.View;

import com.soldeno.lysn.RoomInfo;
import common.AppUtils;

final class EnterClickListener implements View.OnClickListener {
    final ChatRoomInfoFragment fragment;

    EnterClickListener(ChatRoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (!fragment.detached && fragment.getActivity() != null && fragment.getActivity() instanceof ChatRoomActivity) {
            BaseActivity activity = (ChatRoomActivity) fragment.getActivity();
            RoomInfo roomInfo = fragment.chatRoomState != null ? fragment.chatRoomState.roomInfo : null;
            if (roomInfo != null) {
                if (activity.binding.progressView != null) {
                    activity.binding.progressView.setVisibility(View.VISIBLE);
                }
                ChatRoomStore state = ChatRoomStore.get(activity);
                // Created on the click's thread, the UI thread, so EnterLoadCallback can post its
                // work back there whichever thread the loader finishes on.
                Handler handler = new Handler();
                String roomIdx = roomInfo.getRoomIdx();
                ChatRoomStore.OnLoadedListener loadedListener = new EnterLoadCallback(this, handler);
                ChatRoomStore.RoomLoader loader = state.getLoader(roomIdx);
                if (loader == null) {
                    loadedListener.onLoaded();
                    return;
                }
                loader.load(activity, roomIdx, loadedListener);
            }
        }
    }
}
