/*
 * Keeps one lazily created background HandlerThread and its Handler, guarded by a shared lock. The
 * handler is created only once the open count is positive; before that, a start request throws
 * IllegalStateException.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;

public final class CameraThread {
    static CameraThread instance;
    public Handler handler;
    public final Object lock = new Object();
    int openCount = 0;
    HandlerThread thread;

    CameraThread() {
    }

    // Lazily starts the handler thread; it must have been opened at least once.
    public final void startThreadIfOpen() {
        synchronized (this.lock) {
            // Once the handler exists it is reused, so repeated calls never start a second thread.
            if (this.handler == null) {
                if (this.openCount > 0) {
                    this.thread = new HandlerThread("CameraThread");
                    this.thread.start();
                    this.handler = new Handler(this.thread.getLooper());
                } else {
                    throw new IllegalStateException("CameraThread is not open");
                }
            }
        }
    }
}
