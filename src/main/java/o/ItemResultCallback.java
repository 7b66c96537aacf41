package o;

import com.soldeno.lysn.TalkInfo;

import common.UploadCallbacks;

/**
 * The end of one queued message's upload and send (UploadQueue.run hands it to the upload or send
 * step). A sent message leaves the queue; a failed one is marked failed (the runner drops a failed
 * head). The queue's listener hears the code either way (10000 for a sent message: o.SendMessageQueue's
 * sender callback and the first commit's o/QueueItemSendListener take every result). Either way the runner goes on with the next
 * message after 200 ms, as EnqueueTask starts it.
 */
final class ItemResultCallback implements UploadCallbacks.ResultCallback {
    private final UploadQueue queue;
    private final TalkInfo item;

    ItemResultCallback(UploadQueue queue, TalkInfo item) {
        this.queue = queue;
        this.item = item;
    }

    @Override
    public final void onComplete(boolean success, int code) {
        if (success) {
            this.queue.queue.remove(this.item);
        } else {
            ChatRoomManager.getInstance(this.queue.context).setSendFailed(this.queue.context, this.item, true);
        }
        if (this.queue.listener != null) {
            this.queue.listener.onItemError(code, this.item);
        }
        this.queue.handler.postDelayed(this.queue, 200);
    }
}
