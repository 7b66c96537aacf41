package o;

import common.AppUtils;

import android.content.Context;

import java.util.Queue;

/**
 * Holds the room, room id and flag that SendResultCallback needs once the head of the queue is
 * verified.
 */
final class SendQueueCallback implements ChatRoomBackgroundFragment.QueueListener {
    final ChatRoomBackgroundFragment   fragment;
    final boolean                      flag;
    final Context                      context;
    final com.soldeno.lysn.RoomInfo  roomInfo;
    final String                       roomId;

    @Override
    public final void onQueueReady(Queue<ChatRoomBackgroundFragment.MediaItem> queue) {
        if (queue != null && queue.size() != 0) {
            ChatRoomBackgroundFragment.MediaItem item = queue.peek();
            ChatRoomBackgroundFragment.verifyItem(this.context, item, new SendResultCallback(this, queue));
            return;
        }
        ChatRoomBackgroundFragment chatRoomBackgroundFragment = this.fragment;
        Context context = this.context;
        if (chatRoomBackgroundFragment.launchOnFinish) {
            AppUtils.startMainActivity(context, null, null, AppUtils.LaunchTarget.DEFAULT);
        }
        chatRoomBackgroundFragment.finish();
    }

    SendQueueCallback(ChatRoomBackgroundFragment chatRoomBackgroundFragment, Context context, String str, com.soldeno.lysn.RoomInfo roomInfo, boolean z) {
        this.fragment = chatRoomBackgroundFragment;
        this.context = context;
        this.roomId = str;
        this.roomInfo = roomInfo;
        this.flag = z;
    }
}
