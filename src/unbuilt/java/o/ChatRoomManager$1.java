/*
 * Rebuilds the manager's room-to-latest-chat-item map from a freshly loaded list. For each room it
 * keeps the item with the highest idx and deletes the others through RoomReadHelper.removeItem.
 * The manager's callback is signalled afterwards.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;

public final class ChatRoomManager$1 implements RoomReadHelper.ListCallback {
    private ChatRoomManager chatRoomManager;
    private Context context;
    private ChatRoomManager.Callback callback;

    public ChatRoomManager$1(ChatRoomManager manager, Context context, ChatRoomManager.Callback callback) {
        this.chatRoomManager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override // o.RoomReadHelper.ListCallback
    public final void onListLoaded(ArrayList<TalkInfo> chatItems, boolean isFinish) {
        // Clearing first stops entries from an earlier load from competing with this list.
        this.chatRoomManager.lastChatItems.clear();
        ChatRoomManager.access$13100(this.chatRoomManager, this.context, chatItems);
        for (TalkInfo chatItem : chatItems) {
            if (chatItem != null) {
                String roomIdx = chatItem.getRoomIdx();
                AbstractMap map = this.chatRoomManager.lastChatItems;
                TalkInfo lastItem;
                if (map != null && roomIdx != null) {
                    lastItem = (TalkInfo) map.get(roomIdx);
                } else {
                    lastItem = null;
                }
                if (lastItem != null) {
                    // keep only the item with the higher idx per room, the other one is removed
                    if (lastItem.getIdx() <= chatItem.getIdx()) {
                        this.chatRoomManager.lastChatItems.remove(chatItem.getRoomIdx());
                        RoomReadHelper.removeItem(this.context, lastItem.getId());
                        this.chatRoomManager.lastChatItems.put(chatItem.getRoomIdx(), chatItem);
                        continue;
                    }
                    RoomReadHelper.removeItem(this.context, chatItem.getId());
                    continue;
                }
                this.chatRoomManager.lastChatItems.put(chatItem.getRoomIdx(), chatItem);
            }
        }
        // Signalled once, after every item has been examined.
        if (this.callback != null) {
            this.callback.onComplete();
        }
    }
}
