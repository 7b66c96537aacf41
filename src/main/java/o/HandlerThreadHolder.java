/*
 * Wraps an Android HandlerThread named by the given string; only the two-argument constructor also
 * starts the thread, and the byte argument is never read.
 */
package o;

import android.os.HandlerThread;

public final class HandlerThreadHolder {
    public HandlerThread handlerThread;

    public HandlerThreadHolder(String str) {
        this.handlerThread = new HandlerThread(str);
    }

    public HandlerThreadHolder(String str, byte b) {
        this.handlerThread = new HandlerThread(str);
        this.handlerThread.start();
    }
}
