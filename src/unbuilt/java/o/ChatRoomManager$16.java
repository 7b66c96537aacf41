/*
 * Merges loaded rooms into the manager's room list and room map. A roomIdx not yet mapped is added
 * to both. A known roomIdx whose id differs from the mapped room is collected, and the collected
 * rooms are saved through RoomListStore.saveRooms. The callback is signalled on every path,
 * including a null or empty input.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.ItemInfo;
import com.soldeno.lysn.RoomInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;

final class ChatRoomManager$16 implements RoomListStore.Callback {
    private ChatRoomManager chatRoomManager;
    private Context context;
    private final ChatRoomManager.Callback callback;

    ChatRoomManager$16(ChatRoomManager manager, ChatRoomManager.Callback callback, Context context) {
        this.chatRoomManager = manager;
        this.callback = callback;
        this.context = context;
    }

    @Override // o.RoomListStore.Callback
    public final void onRoomsLoaded(ArrayList<RoomInfo> roomInfos) {
        if (roomInfos != null && roomInfos.size() != 0) {
            ArrayList<RoomInfo> list = new ArrayList<>();
            Iterator<? extends ItemInfo> it = roomInfos.iterator();
            while (it.hasNext()) {
                RoomInfo ri = (RoomInfo) it.next();
                String roomIdx = ri.getRoomIdx();
                AbstractMap map;
                RoomInfo pri = null;
                // A null roomIdx, or a missing map, leaves pri null, so the room is treated as
                // new.
                if (roomIdx != null && (map = this.chatRoomManager.roomInfoMap) != null) {
                    pri = (RoomInfo) map.get(roomIdx);
                }
                if (pri != null) {
                    // A room whose id equals the mapped one is neither added nor saved.
                    if (ri.getId() != pri.getId()) {
                        list.add(ri);
                    }
                } else {
                    this.chatRoomManager.roomInfos.add(ri);
                    this.chatRoomManager.roomInfoMap.put(ri.getRoomIdx(), ri);
                }
            }
            // Called even when no rooms were collected.
            RoomListStore.saveRooms(this.context, list);
            if (this.callback != null) {
                this.callback.onComplete();
            }
        } else if (this.callback != null) {
            this.callback.onComplete();
        }
    }
}
