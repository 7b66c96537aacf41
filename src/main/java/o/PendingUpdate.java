package o;

import java.util.Timer;

/**
 * A state change of a chat screen that waits on a timer. o.BaseActivityForChatting runs it at once
 * on pause and destroy (run()), or when a change with the same key comes (key), and cancels the
 * timer when the screen goes.
 */
public abstract class PendingUpdate implements Runnable {
    public String key;
    public Timer timer;
}
