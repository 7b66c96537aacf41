package o;

import com.soldeno.lysn.TalkInfo;

import common.UploadCallbacks;

final class ItemResultCallback implements UploadCallbacks.ResultCallback {
    final UploadQueue owner;
    final TalkInfo talkInfo;

    ItemResultCallback(UploadQueue uploadQueue, TalkInfo talkItem) {
        this.owner = uploadQueue;
        this.talkInfo = talkItem;
    }

    @Override
    public final void onComplete(boolean success, final int resultCode) {
        this.talkInfo.getCkey();
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // Walks backwards so removing at index never shifts items not yet visited.
                for (int index = owner.queue.size() - 1; index >= 0; index--) {
                    TalkInfo item = owner.queue.get(index);
                    // Result 20000 drops every queued image, video, audio and file item, marking
                    // each failed, not only the item just sent.
                    if (resultCode == 20000) {
                        // media items are marked as failed and dropped from the queue
                        if ("image".equals(item.getType()) || "video".equals(item.getType()) || "audio".equals(item.getType()) || "file".equals(item.getType())) {
                            item.setFailed(true);
                            owner.queue.remove(index);
                        } else if (item.getCkey().equals(talkInfo.getCkey())) {
                            owner.queue.remove(index);
                        }
                    } else if (item.getCkey().equals(talkInfo.getCkey())) {
                        owner.queue.remove(index);
                    }
                }
                UploadQueue.QueueListener listener = owner.listener;
                if (listener != null) {
                    // The listener sees the queue after removals.
                    listener.onItemError(resultCode, talkInfo);
                }
                // Reschedules the queue itself 200 ms later.
                owner.handler.postDelayed(owner, 200L);
            }
        };
        this.owner.handler.post(runnable);
    }
}
