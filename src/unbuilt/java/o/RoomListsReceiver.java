package o;

import android.content.Context;

import com.soldeno.lysn.RoomInfo;

import java.util.ArrayList;

/**
 * Forwards one room's received lists to ChatMqttManager with the room ID and context given at
 * construction.
 */
public final class RoomListsReceiver implements RoomLoader.ListsCallback {
    private String roomId;
    private RoomLoader loader;
    private RoomInfo roomInfo;
    private Context context;

    public RoomListsReceiver(RoomLoader loader, String id, Context context,
                           RoomInfo info) {
        this.loader = loader;
        this.roomId = id;
        this.context = context;
        this.roomInfo = info;
    }

    @Override
    public final void onListsReceived(ArrayList messageIds,
                                      ArrayList parentIds,
                                      boolean isGroup,
                                      long timestamp) {
        // parentIds is dropped; only the message IDs, group flag and timestamp go on.
        ChatMqttManager.handleReceivedLists(loader, roomId,
                context, messageIds, isGroup, timestamp);
    }
}
