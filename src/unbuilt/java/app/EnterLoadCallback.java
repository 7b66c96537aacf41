/*
 * Finishes the enter flow started by EnterClickListener. When the room loader reports completion
 * it posts itself to the stored Handler. run then hides the progress view, closes the menu and
 * starts ChatReadActivity for the room. When ChatRoomStore holds a last-read entry for the room
 * index, its idx is passed as the lastIdxForCheck extra.
 */
package app;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.soldeno.lysn.RoomInfo;

import java.util.AbstractMap;

final class EnterLoadCallback implements ChatRoomStore.OnLoadedListener, Runnable {
    private EnterClickListener enterListener;
    private Handler handler;

    EnterLoadCallback(EnterClickListener listener, Handler handler) {
        enterListener = listener;
        this.handler = handler;
    }

    // Continues on the handler's thread
    @Override
    public final void onLoaded() {
        handler.post(this);
    }

    @Override
    public final void run() {
        // Checked again because the fragment may have detached while the load ran; if so, nothing
        // is changed and no screen is started.
        if (!enterListener.fragment.detached && enterListener.fragment.getActivity() != null && enterListener.fragment.getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) enterListener.fragment.getActivity();
            if (activity.binding.progressView != null) {
                activity.binding.progressView.setVisibility(View.GONE);
            }
            activity.setMenuOpen(false);
            RoomInfo roomInfo = enterListener.fragment.chatRoomState != null ? enterListener.fragment.chatRoomState.roomInfo : null;
            if (roomInfo != null) {
                Intent intent = new Intent(activity, ChatReadActivity.class);
                intent.putExtra("roomidx", roomInfo.getRoomIdx());
                ChatRoomStore state = ChatRoomStore.get(activity);
                String roomIdx = roomInfo.getRoomIdx();
                ChatRoomLoadInfo lastLoadInfo = null;
                AbstractMap map = state.lastReadIdxMap;
                // The map and the room index must both be non-null before the lookup; otherwise no
                // lastIdxForCheck extra is added.
                if (!(map == null || roomIdx == null)) {
                    lastLoadInfo = (ChatRoomLoadInfo) map.get(roomIdx);
                }
                if (lastLoadInfo != null) {
                    intent.putExtra("lastIdxForCheck", lastLoadInfo.getIdx());
                }
                enterListener.fragment.startActivity(intent);
            }
        }
    }
}
