package o;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

/** Holds the click listener of the open chat rooms listed (OpenChatRoomItemView, OpenChatListAdapter). */
public final class OpenChatHomeList {
    private OpenChatHomeList() {
    }

    public interface OnRoomItemClickListener {
        void onRoomItemClick(OpenChatHomeItemInfo info);
    }
}
