/*
 * Handles the answer to a chat-room invite request. When the request succeeds and the response
 * lists removed users, it shows a toast and requests the friend list, and
 * ChatRoomActivityUserRefreshListener later hides the progress view. A failed or empty response
 * shows the same string resource as a toast and hides the progress view here. A success with no
 * removed users shows no toast and only hides the progress view.
 */
package app;

import android.widget.Toast;
import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsInvite;

import java.util.ArrayList;
import com.soldeno.lysn.data.UserRepository;
import common.AppUtils;

final class ChatRoomActivityInviteResultListener implements IOnRequestListener {
    final ChatRoomActivity activity;

    ChatRoomActivityInviteResultListener(ChatRoomActivity activityMyChatRoom_10) {
        this.activity = activityMyChatRoom_10;
    }

    @Override
    public void onResult(boolean z, BaseResponse baseResponse) {
        ResponsePostChatRoomsInvite responsePostChatRoomsInvite = (ResponsePostChatRoomsInvite) baseResponse;
        if (z && responsePostChatRoomsInvite != null) {
            ArrayList removeusers = (ArrayList) responsePostChatRoomsInvite.getRemoveusers();
            // A null or empty removed-user list falls through to hiding the progress view below.
            if (removeusers != null && removeusers.size() > 0) {
                AppUtils.showToast(this.activity, this.activity.getString(2131755488), Toast.LENGTH_SHORT);
                UserRepository.getInstance().requestFriendList(new ChatRoomActivityUserRefreshListener(this));
                // Returning here keeps the progress view visible until the friend list request
                // answers.
                return;
            }
        } else {
            AppUtils.showToast(this.activity, this.activity.getString(2131755488), Toast.LENGTH_SHORT);
        }
        if (this.activity.binding.progressView != null) {
            this.activity.binding.progressView.setVisibility(View.GONE);
        }
    }
}
