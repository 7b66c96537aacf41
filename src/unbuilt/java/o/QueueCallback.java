package o;

import common.AppUtils;

import android.content.Context;

import java.util.Queue;

final class QueueCallback implements ChatRoomBackgroundFragment.QueueListener {
    final Context context;
    final ChatRoomBackgroundFragment fragment;

    @Override
    public final void onQueueReady(Queue<ChatRoomBackgroundFragment.MediaItem> queue) {
        if (queue != null && queue.size() != 0) {
            ChatRoomBackgroundFragment.verifyItem(this.context, queue.peek(), new ResultQueueCallback(this, queue));
            return;
        }
        ChatRoomBackgroundFragment chatRoomBackgroundFragment = this.fragment;
        Context context = this.context;
        if (chatRoomBackgroundFragment.launchOnFinish) {
            AppUtils.startMainActivity(context, null, null, AppUtils.LaunchTarget.DEFAULT);
        }
        chatRoomBackgroundFragment.finish();
    }

    QueueCallback(ChatRoomBackgroundFragment chatRoomBackgroundFragment, Context context) {
        this.fragment = chatRoomBackgroundFragment;
        this.context = context;
    }
}
