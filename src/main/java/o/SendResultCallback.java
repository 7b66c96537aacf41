/*
 * Finishes a forward into one room once the head item's file has been prepared: on success it
 * retags every queued message and its file with the target room id and sends them, and on failure
 * it closes the forward screen. Room type 6 with a single message goes directly through
 * ChatRoomManager, which adds and sends the item, refreshes the open room screen when its room id
 * equals the activity's currentKey, shows a toast and finishes. Every other case goes through
 * ForwardActivity.sendToRoom with the stored flag.
 */
package o;

import app.ForwardActivity;
import common.AppUtils;
import android.content.Context;
import android.widget.Toast;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.file.FileInfo;

import java.util.ArrayList;
import java.util.Queue;

final class SendResultCallback implements AppUtils.ResultCallback {
    private SendQueueCallback   owner;
    private Queue               queue;

    @Override
    public final void onResult(boolean success) {
        if (success) {
            ArrayList<TalkInfo> arrayList = new ArrayList<>();
            // The queue is iterated, not drained, so every item still waiting is sent in this one
            // pass, not only the head whose file was prepared.
            for (ForwardActivity.ForwardItem item : (Queue<ForwardActivity.ForwardItem>) this.queue) {
                TalkInfo fileListItem = item.message;
                fileListItem.setRoomIdx(owner.roomId);
                FileInfo fileInfo = fileListItem.getFileInfo();
                if (fileInfo != null) {
                    fileInfo.setRoomIdx(owner.roomId);
                }
                arrayList.add(fileListItem);
            }
            // With nothing to send, the screen closes the same way as on failure.
            if (arrayList.size() == 0) {
                ForwardActivity activity = owner.activity;
                Context context = owner.context;
                if (activity.launchOnFinish) {
                    AppUtils.startMainActivity(context, null, null, AppUtils.LaunchTarget.DEFAULT);
                }
                activity.finish();
            } else if (owner.roomInfo.getRoomType() == 6) {
                // A single item is handed straight to the chat manager
                if (arrayList.size() == 1) {
                    Context applicationContext;
                    ChatRoomManager.getInstance(owner.activity.getApplicationContext()).getTalkList(owner.roomInfo.getRoomIdx()).addItem(owner.activity.getApplicationContext(), arrayList.get(0));
                    ChatRoomManager.getInstance(owner.activity.getApplicationContext()).sendItem(owner.activity.getApplicationContext(), owner.roomInfo.getRoomIdx(), arrayList.get(0));
                    ChatRoomManager chatManager = ChatRoomManager.getInstance(owner.activity.getApplicationContext());
                    ChatRoomManager.RoomScreen session = chatManager.roomScreen;
                    // Refresh only when the current session's key matches the activity's
                    // currentKey. A null session or null key skips the refresh.
                    if (!(session == null || session.getRoomIdx() == null || !chatManager.roomScreen.getRoomIdx().equals(owner.activity.currentKey))) {
                        chatManager.roomScreen.refresh();
                    }
                    applicationContext = owner.context;
                    AppUtils.showToast(applicationContext, applicationContext.getString(2131755539), Toast.LENGTH_LONG);
                    // The return skips the sendToRoom call below, so the single item is sent only
                    // once.
                    owner.activity.finish();
                    return;
                }
                owner.activity.sendToRoom(owner.context, owner.roomInfo, arrayList, owner.flag);
            } else {
                owner.activity.sendToRoom(owner.context, owner.roomInfo, arrayList, owner.flag);
            }
        } else {
            // A failed preparation sends nothing and just closes the screen.
            ForwardActivity activity = owner.activity;
            Context context2 = owner.context;
            if (activity.launchOnFinish) {
                AppUtils.startMainActivity(context2, null, null, AppUtils.LaunchTarget.DEFAULT);
            }
            activity.finish();
        }
    }

    SendResultCallback(SendQueueCallback sendQueueCallback, Queue queue) {
        this.owner = sendQueueCallback;
        this.queue = queue;
    }
}
