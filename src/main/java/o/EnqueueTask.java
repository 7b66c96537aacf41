/*
 * Adds one message to an upload queue unless a message with the same ckey is already waiting, and
 * starts the queue's processing when the queue was empty.
 */
package o;

import com.soldeno.lysn.TalkInfo;

import java.util.Iterator;

final class EnqueueTask implements Runnable {
    private TalkInfo item;
    private UploadQueue queue;

    EnqueueTask(UploadQueue uploadQueue, TalkInfo pendingMessage) {
        this.queue = uploadQueue;
        this.item = pendingMessage;
    }

    private boolean isChecksumCkey() {
        UploadQueue q = this.queue;
        TalkInfo item = this.item;
        boolean z = false;
        if (q.queue != null) {
            Iterator it = q.queue.iterator();
            while (it.hasNext()) {
                TalkInfo item2 = (TalkInfo) it.next();
                // A null ckey in the queue never matches, and a new item with a null ckey matches
                // nothing, because equals(null) is false.
                if (item2.getCkey() != null && item2.getCkey().equals(item.getCkey())) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public final void run() {
        if (!isChecksumCkey()) {
            this.item.getCkey();
            // Only an empty queue schedules a run, 200 ms out, and by then the item added below is
            // at the head; adding to a non-empty queue schedules nothing.
            if (this.queue.queue.size() == 0) {
                this.queue.handler.postDelayed(this.queue, 200);
            }
            this.queue.queue.add(this.item);
        }
    }
}
