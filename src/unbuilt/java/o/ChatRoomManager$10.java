/*
 * Tracks one item's upload. It turns a progress fraction into a percent and forwards only
 * increases, both to the main thread and to an optional listener. Completion and error both set a
 * flag shared with the creator.
 */
package o;

import com.soldeno.lysn.TalkInfo;

final class ChatRoomManager$10 implements UploadTracker.Listener {
    private int lastPercent;
    private ChatRoomManager chatRoomManager;
    final TalkInfo item;
    private final String key;
    private ThreadUtils.ProgressListener listener;
    private int scale;
    /**
     * A one-element array held by reference, so whoever created the listener can see when the
     * upload has ended.
     */
    private final boolean[] finished;

    ChatRoomManager$10(ChatRoomManager manager, int i, TalkInfo chatItem, ThreadUtils.ProgressListener progressListener, String str, boolean[] zArr) {
        this.chatRoomManager = manager;
        // The fraction is multiplied by 50, so a fraction of 1.0 maps to 50 and 0.5 maps to 25.
        this.scale = 50;
        this.item = chatItem;
        this.listener = progressListener;
        this.key = str;
        this.finished = zArr;
        this.lastPercent = 0;
    }

    @Override // o.UploadTracker.Listener
    public final void onProgress(double percent) {
        final int p = (int) (percent * this.scale);
        // Reports are ignored while the item is not marked as progressing.
        if (!this.item.isUploadProgressing()) {
            return;
        }
        // Only strictly larger values pass. Since lastPercent starts at 0, the first forwarded
        // value is at least 1, and repeated or falling values are dropped.
        if (this.lastPercent < p) {
            this.lastPercent = p;
            ThreadUtils.runOnMain(new ChatRoomManager$10$2(this, p));
            ThreadUtils.ProgressListener listener = this.listener;
            if (listener != null) {
                listener.onProgressPercentage(this.key, p);
            }
        }
    }

    @Override // o.UploadTracker.Listener
    public final void onComplete() {
        this.finished[0] = true;
    }

    @Override // o.UploadTracker.Listener
    public final void onError(Exception e) {
        // An error ends tracking the same way as completion. The exception itself is not kept.
        this.finished[0] = true;
    }
}
