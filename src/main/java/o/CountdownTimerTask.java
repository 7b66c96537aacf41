/*
 * Posts the seconds left in a countdown that began at startTime to a Handler each time the task
 * runs. Setting stopped to true makes later runs send nothing.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

public final class CountdownTimerTask extends TimerTask {
    private final long startTime;
    private final Handler handler;
    public boolean stopped;

    public CountdownTimerTask(long startTime, Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.startTime = startTime;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (!stopped) {
            // Whole seconds are truncated: 125,400 ms elapsed gives 125, so arg1 becomes 475, and
            // it keeps falling below zero once the countdown has passed.
            int elapsedSeconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
            Message obtainMessage = handler.obtainMessage();
            Intrinsics.checkNotNullExpressionValue(obtainMessage, "");
            // seconds left of a 600-second countdown
            obtainMessage.arg1 = 600 - elapsedSeconds;
            handler.sendMessage(obtainMessage);
        }
    }
}
