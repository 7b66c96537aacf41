/*
 * Runs after an AppUtils check reports its result. When the result is true and the activity is
 * alive, it shows the progress view and starts ChatRoomActivity$23$1 to build and send a file
 * message for the stored URI. A false result does nothing.
 */
package app;

import android.content.Context;
import android.net.Uri;
import common.AppUtils;

final class ChatRoomActivity$23 implements AppUtils.ResultCallback {
    final ChatRoomActivity activity;
    final Context val$context;
    final Uri val$uri;

    ChatRoomActivity$23(ChatRoomActivity activityMyChatRoom, Context context, Uri uri) {
        this.activity = activityMyChatRoom;
        this.val$context = context;
        this.val$uri = uri;
    }

    @Override
    public void onResult(boolean z) {
        if (!this.activity.isDestroyed() && z) {
            if (this.activity.binding.progressView != null) {
                this.activity.binding.progressView.setVisibility(0);
            }
            new ChatRoomActivity$23$1(this).execute(new Void[0]);
        }
    }
}
