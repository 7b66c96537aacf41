/*
 * Runnable that sends message code 0 to the activity's handler, and does nothing once the activity
 * is marked closed or when the handler is null.
 */
package app;

import android.os.Handler;

final class DelayedMessageRunnable implements Runnable {
    private MessageListActivity activity;

    DelayedMessageRunnable(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void run() {
        if (!this.activity.closed) {
            Handler handler = this.activity.handler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(0));
            }
        }
    }
}
