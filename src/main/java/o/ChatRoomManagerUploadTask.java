/*
 * Runs ChatRoomManager.uploadItem for one item off the main thread, then reports its integer
 * result together with the item's room key.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.os.AsyncTask;

final class ChatRoomManagerUploadTask extends AsyncTask<Void, Void, Integer> {
    private ChatRoomManager chatRoomManager;
    private Context context;
    private TalkInfo item;
    private FileUploader.Listener listener;

    ChatRoomManagerUploadTask(ChatRoomManager manager, Context context, TalkInfo chatItem, FileUploader.Listener progressListener) {
        this.chatRoomManager = manager;
        this.context = context;
        this.item = chatItem;
        this.listener = progressListener;
    }

    @Override // android.os.AsyncTask
    public final Integer doInBackground(Void... voidArr) {
        // The listener is passed through to uploadItem, so progress reports can arrive before
        // onResult.
        return this.chatRoomManager.uploadItem(this.context, this.item, null, this.listener);
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Integer n) {
        if (this.listener != null) {
            // The key comes from ChatRoomManager.getRoomKey on the item, not from the uploader.
            this.listener.onResult(ChatRoomManager.getRoomKey(this.item), n.intValue());
        }
    }
}
