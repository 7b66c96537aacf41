/*
 * Item receiver tied to one room id and context that hands each delivery to ChatMqttManager.
 */
package o;

import android.content.Context;

import java.util.ArrayList;

public final class RoomItemReceiver implements ItemLoader.ItemReceiver {
    private String roomId;
    private Context context;

    public RoomItemReceiver(String roomId, Context context) {
        this.roomId = roomId;
        this.context = context;
    }

    @Override
    public final void onReceived(ArrayList items, ArrayList unreadItems, boolean openItems, long useOtMProtocol) {
        // Only the room, the context and the two flags are forwarded; both item lists are dropped.
        ChatMqttManager.handleReceivedItems(roomId, context, openItems, useOtMProtocol);
    }
}
