/*
 * RoomLoader callback. When room info arrives, it calls ChatMqttManager.handleRoomInfoReceived
 * with the manager, context and ratings map captured at construction.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.RoomInfo;

import java.util.Map;

public final class RoomRatingListener implements RoomLoader.RoomInfoCallback {
    private ChatMqttManager chatMqttManager;
    private Context context;
    private Map ratings;

    public RoomRatingListener(ChatMqttManager chatMqttManager, Context context,
                             Map ratings) {
        this.chatMqttManager = chatMqttManager;
        this.context = context;
        this.ratings = ratings;
    }

    @Override
    public final void onRoomInfoReceived(RoomInfo roomInfo, boolean isGroup,
                                         int count) {
        // The received room info, group flag and count are not passed on; only the stored values
        // are.
        ChatMqttManager.handleRoomInfoReceived(chatMqttManager, context, ratings);
    }
}
