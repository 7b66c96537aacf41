/*
 * Room-info callback that calls ChatMqttManager.onRoomInfoLoaded with the manager, string value,
 * context and map captured at construction.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.RoomInfo;

import java.util.Map;

public final class SkuDetailsResponseListener implements RoomInfoRequest.Callback {
    private ChatMqttManager chatMqttManager;
    private String value;
    private Context context;
    private Map map;

    public SkuDetailsResponseListener(ChatMqttManager chatMqttManager, String value, Context context, Map map) {
        this.chatMqttManager = chatMqttManager;
        this.value = value;
        this.context = context;
        this.map = map;
    }

    @Override
    public final void onRoomInfo(RoomInfo roomInfo, boolean isSuccess, int errorCode) {
        // roomInfo, isSuccess and errorCode are all ignored, so the forward runs the same way on
        // failure as on success.
        ChatMqttManager.onRoomInfoLoaded(this.chatMqttManager, this.value, this.context, this.map);
    }
}
