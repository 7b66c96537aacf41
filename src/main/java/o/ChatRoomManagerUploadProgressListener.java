/*
 * Forwards upload progress for one chat item to the main thread, where ChatRoomManager$14$3 does
 * the scaling and the notifications.
 */
package o;

import com.soldeno.lysn.TalkInfo;

final class ChatRoomManagerUploadProgressListener implements FileUploader.Listener {
    private ChatRoomManager chatRoomManager;
    final FileUploader.Listener listener;
    final TalkInfo item;
    /**
     * The lowest value shown: raw progress 0–100 is mapped onto startPercentage..100.
     */
    final int startPercentage;

    ChatRoomManagerUploadProgressListener(ChatRoomManager manager, TalkInfo chatItem, FileUploader.Listener progressListener, int i) {
        this.chatRoomManager = manager;
        this.item = chatItem;
        this.listener = progressListener;
        this.startPercentage = i;
    }

    @Override // o.FileUploader.Listener
    public final void onProgressPercentage(String key, long percent) {
        // Each report becomes its own runnable, so values reach the main thread in the order
        // ThreadUtils.runOnMain runs them.
        ThreadUtils.runOnMain(new ChatRoomManager$14$3(this, percent, key));
    }

    @Override // o.FileUploader.Listener
    public final void onResult(String key, int result) {
    }
}
