package o;

import android.os.HandlerThread;

/**
 * A named thread with its own looper (o.ChatRestoreTask pages a restore on it; the class stands
 * nowhere in the first commit): the HandlerThread that a caller starts and posts to.
 */
public final class LooperThread {
    public final HandlerThread thread;

    public LooperThread(String name) {
        this.thread = new HandlerThread(name);
    }

    /** A thread made ahead, not started (the restore task's first field; startRestore makes a new one). */
    public LooperThread(String name, byte unused) {
        this(name);
    }
}
