/*
 * TimerTask that, on each run, reports the seconds left in a 600-second window to a Handler as a
 * Message's arg1. It posts nothing once its public cancelled flag is set.
 */
package app;

import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownTask extends TimerTask {
    public boolean cancelled;
    private final Handler handler;

    public CountdownTask(long startTime, Handler handler) {
        super();
        Intrinsics.checkNotNullParameter(handler, "");
        this.startTime = startTime;
        this.handler = handler;
    }

    private final long startTime;

    @Override
    public final void run() {
        if (this.cancelled) {
            return;
        }
        Message obtainMessage = this.handler.obtainMessage();
        Intrinsics.checkNotNullExpressionValue(obtainMessage, "");
        // Whole elapsed seconds are subtracted from 600. For example, 125,400 ms after startTime
        // gives 600 - 125 = 475.
        obtainMessage.arg1 = 600 - ((int) ((System.currentTimeMillis() - this.startTime) / 1000));
        this.handler.sendMessage(obtainMessage);
    }
}
