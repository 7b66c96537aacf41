package o;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

public final class MessageListReceiver implements RingtoneCache.Companion.OnRingtonesLoadedListener {
    private Handler handler;
    private RingtoneListController owner;

    public MessageListReceiver(RingtoneListController controller, Handler handler) {
        this.owner = controller;
        this.handler = handler;
    }

    @Override
    public final void onRingtonesLoaded(ArrayList list, HashMap map) {
        RingtoneListController x = this.owner;
        Handler handler = this.handler;
        // The update runs on the handler's thread, not the caller's; the map argument is dropped.
        handler.post(new ListUpdateRunnable(x, list));
    }
}
