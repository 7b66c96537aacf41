/*
 * Receives the loaded ringtone list from RingtoneCache and posts a ListUpdateRunnable, holding the
 * owning activity and that list, onto the given Handler. The activity is therefore updated on that
 * handler's thread, and the map argument is not used.
 */
package o;

import android.os.Handler;

import app.ChatRoomBackgroundActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class MessageListReceiver implements RingtoneCache.Companion.RingtoneListener {
    private Handler handler;
    private ChatRoomBackgroundActivity owner;

    public MessageListReceiver(ChatRoomBackgroundActivity controller, Handler handler) {
        this.owner = controller;
        this.handler = handler;
    }

    @Override
    public final void onRingtonesLoaded(ArrayList list, HashMap map) {
        ChatRoomBackgroundActivity x = this.owner;
        Handler handler = this.handler;
        handler.post(new ListUpdateRunnable(x, list));
    }
}
