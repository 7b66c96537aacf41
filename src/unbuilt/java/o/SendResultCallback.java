package o;

import common.AppUtils;
import android.content.Context;

import com.soldeno.lysn.file.FileInfo;

import java.util.ArrayList;
import java.util.Queue;

final class SendResultCallback implements AppUtils.ResultListener {
    private SendQueueCallback   owner;
    private Queue               queue;

    @Override
    public final void onResult(boolean success) {
        if (success) {
            ArrayList<FileListItem> arrayList = new ArrayList<>();
            for (ChatRoomBackgroundFragment.MediaItem item : (Queue<ChatRoomBackgroundFragment.MediaItem>) this.queue) {
                FileListItem fileListItem = item.fileItem;
                fileListItem.setRoomIdx(owner.roomId);
                FileInfo fileInfo = fileListItem.getFileInfo();
                if (fileInfo != null) {
                    fileInfo.setRoomIdx(owner.roomId);
                }
                arrayList.add(fileListItem);
            }
            if (arrayList.size() == 0) {
                ChatRoomBackgroundFragment chatRoomBackgroundFragment = owner.fragment;
                Context context = owner.context;
                if (chatRoomBackgroundFragment.launchOnFinish) {
                    AppUtils.startMainActivity(context, null, null, AppUtils.LaunchTarget.DEFAULT);
                }
                chatRoomBackgroundFragment.finish();
            } else if (owner.roomInfo.getRoomType() == 6) {
                // A single item is handed straight to the chat manager
                if (arrayList.size() == 1) {
                    Context applicationContext;
                    // The item is added to the room before it is sent.
                    ChatManager.getInstance(owner.fragment.getApplicationContext()).getRoom(owner.roomInfo.getRoomIdx()).addItem(owner.fragment.getApplicationContext(), arrayList.get(0));
                    ChatManager.getInstance(owner.fragment.getApplicationContext()).sendItem(owner.fragment.getApplicationContext(), owner.roomInfo.getRoomIdx(), arrayList.get(0));
                    ChatManager chatManager = ChatManager.getInstance(owner.fragment.getApplicationContext());
                    ChatRoomSession session = chatManager.currentSession;
                    // Refresh only when the current session's key matches the fragment's
                    // currentKey. A null session or null key skips the refresh.
                    if (!(session == null || session.getKey() == null || !chatManager.currentSession.getKey().equals(owner.fragment.currentKey))) {
                        chatManager.currentSession.refresh();
                    }
                    applicationContext = owner.context;
                    // This path shows its own toast and finishes without the launchOnFinish
                    // relaunch.
                    AppUtils.showToast(applicationContext, applicationContext.getString(2131755539), 1);
                    owner.fragment.finish();
                    return;
                }
                owner.fragment.sendToRoom(owner.context, owner.roomInfo, arrayList, owner.flag);
            } else {
                owner.fragment.sendToRoom(owner.context, owner.roomInfo, arrayList, owner.flag);
            }
        } else {
            ChatRoomBackgroundFragment chatRoomBackgroundFragment2 = owner.fragment;
            Context context2 = owner.context;
            if (chatRoomBackgroundFragment2.launchOnFinish) {
                AppUtils.startMainActivity(context2, null, null, AppUtils.LaunchTarget.DEFAULT);
            }
            chatRoomBackgroundFragment2.finish();
        }
    }

    SendResultCallback(SendQueueCallback sendQueueCallback, Queue queue) {
        this.owner = sendQueueCallback;
        this.queue = queue;
    }
}
