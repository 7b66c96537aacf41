/*
 * Handles the server answer to the pung-click request sent by ChatRoomActivity$48.onPungClick. On
 * success, while the activity is alive, it calls access$17700 for the message. It skips that call
 * when ChatRoomData reports zero pung remaining or when the message's container is 2.
 */
package app;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.TalkInfo;

final class ChatRoomActivity$48$2 implements IOnRequestListener<BaseResponse> {
    final ChatRoomActivity$48 values;
    final TalkInfo val$room;
    final ChatRoomData val$roomData;

    ChatRoomActivity$48$2(ChatRoomActivity$48 activityMyChatRoom_48, ChatRoomData roomData, TalkInfo room) {
        this.values = activityMyChatRoom_48;
        this.val$roomData = roomData;
        this.val$room = room;
    }

    @Override
    public void onResult(boolean z, BaseResponse baseResponse) {
        if (!this.values.activity.isDestroyed() && z) {
            if (ChatRoomData.getPungRemaining(this.val$room) == 0) {
                return;
            }
            if (this.val$room.getContainer() == 2) {
                return;
            }
            ChatRoomActivity.access$17700(this.values.activity, this.val$room);
        }
    }
}
