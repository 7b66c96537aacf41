/*
 * Result callback that forwards to ChatMqttManager.onRequestResult with the manager, context and
 * two maps captured at construction.
 */
package o;

import common.AppUtils;
import android.content.Context;

import java.util.Map;

public final class SkuDetailsResult implements AppUtils.ResultListener {
    private Map firstMap;
    private ChatMqttManager chatMqttManager;
    private Context context;
    private Map secondMap;

    public SkuDetailsResult(Map map, ChatMqttManager chatMqttManager, Context context, Map map1) {
        this.firstMap = map;
        this.chatMqttManager = chatMqttManager;
        this.context = context;
        this.secondMap = map1;
    }

    @Override
    public final void onResult(boolean isSuccess) {
        // isSuccess is not consulted; the forward runs on both outcomes, with the first map passed
        // first.
        ChatMqttManager.onRequestResult(this.firstMap, this.chatMqttManager, this.context, this.secondMap);
    }
}
