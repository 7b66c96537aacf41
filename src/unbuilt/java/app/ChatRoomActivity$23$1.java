/*
 * Builds a file message off the main thread from the context and URI held by ChatRoomActivity$23,
 * passing the room's metadata-removal setting to createFileMessage. Back on the main thread it
 * hides the progress view. If a message was created, it adds the message to the list, updates the
 * last-message and message views, sends it through the helper from access$32400, refreshes the
 * list and closes input panels and popups.
 */
package app;

import android.os.AsyncTask;
import com.soldeno.lysn.TalkInfo;

final class ChatRoomActivity$23$1 extends AsyncTask {
    final ChatRoomActivity$23 values;

    ChatRoomActivity$23$1(ChatRoomActivity$23 activityMyChatRoom_23) {
        this.values = activityMyChatRoom_23;
    }

    @Override
    protected Object doInBackground(Object... x) {
        Void[] params = (Void[]) x;
        return ChatRoomData.getInstance(this.values.val$context).createFileMessage(this.values.val$context, this.values.activity.getRoomIdx(), this.values.val$uri, ChatRoomData.getInstance(this.values.val$context).isRemoveMetaData(this.values.activity.getRoomIdx()));
    }

    @Override
    protected void onPostExecute(Object x) {
        TalkInfo room = (TalkInfo) x;
        // Once the activity is destroyed the result is dropped and no view is touched.
        if (!this.values.activity.isDestroyed()) {
            if (this.values.activity.binding.progressView != null) {
                this.values.activity.binding.progressView.setVisibility(8);
            }
            // A null result means no message was created, so only the progress view is hidden.
            if (room != null) {
                ChatRoomActivity.access$36400(this.values.activity, room);
                this.values.activity.addMessage(room);
                this.values.activity.updateLastMessage(room);
                this.values.activity.updateMessageView(room);
                ChatRoomActivity.access$32400(this.values.activity).sendMessage(this.values.activity.getApplicationContext(), this.values.activity.getRoomIdx(), room);
                this.values.activity.refreshList();
                ChatRoomActivity.hideInputPanels(this.values.activity);
                this.values.activity.closePopups();
            }
        }
    }
}
