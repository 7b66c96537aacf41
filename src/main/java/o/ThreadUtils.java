package o;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread (the chat upload progress of o.ChatRoomManagerUploadProgressListener and o.ChatRoomManager$10).
 */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** Runs the task at once when called on the main thread, else posts it there. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
