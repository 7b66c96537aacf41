/*
 * Runs a paged chat restore for one room. startRestore starts a new looper thread and posts the
 * first request there, using nextIdx and retryCount. As the request listener, onResult posts each
 * response to that thread as a ChatRestoreResultRunnable, which sends later pages, retries, and
 * calls RestoreListener.onFinished. The package-visible fields are shared state for that runnable.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostStarTalkRestore;
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkRestore;

import java.util.Map;

public final class ChatRestoreTask implements IOnRequestListener {
    /**
     * Number of messages asked for in each page request.
     */
    int pageSize = 200;
    String roomId;
    public boolean busy = false;
    long startTime = 0;

    public interface RestoreListener {
        void onFinished(int responseCode);
    }

    /**
     * This thread is not started here; startRestore replaces it with a started one before any
     * request is sent.
     */
    private LooperThread handlerThread = new LooperThread("restore-thread", (byte) 0);

    RestoreListener listener;
    Context context;
    int retryCount = 0;
    /**
     * Null means the first request carries no start index; after each page it holds the server's
     * next index, so retries resume there.
     */
    Long nextIdx = null;

    Map<String, Object> openPungTimes;


    @Override
    public final void onResult(boolean success, BaseResponse response) {
        ChatRestoreResultRunnable r = new ChatRestoreResultRunnable(this, success, (ResponsePostStarTalkRestore)response);
        Looper looper = handlerThread.thread.getLooper();
        // A null looper means the response is dropped without reaching the result runnable.
        if (looper != null) {
            Handler sendHandler = new Handler(looper);
            sendHandler.post(r);
        }
    }

    public ChatRestoreTask(Context context, String roomId, RestoreListener listener) {
        this.context = context;
        this.roomId = roomId;
        this.listener = listener;
    }

    public final void startRestore() {
        this.startTime = System.currentTimeMillis();
        // Each call, including the retry from the result runnable, creates and starts a new
        // thread, and later responses are posted to this newest one.
        this.handlerThread = new LooperThread("restore-thread");
        this.handlerThread.thread.start();

        ChatRestoreTask task = this;

        Runnable r = new Runnable() {
            @Override
            public final void run() {
                RequestPostStarTalkRestore request = new RequestPostStarTalkRestore(task.roomId, task.pageSize, true);
                request.setStartidx(task.nextIdx);
                request.setRetryFlag(task.retryCount);
                app.ChatRepository.Companion.getInstance().postStarTalkRestore(request, task);
            }
        };

        Looper looper = this.handlerThread.thread.getLooper();
        if (looper != null) {
            Handler sendHandler = new Handler(looper);
            sendHandler.post(r);
        }
    }

    public final boolean isBusy() {
        // Reads the public busy flag under the task's lock.
        synchronized (this) {
            return busy;
        }
    }
}
