/*
 * Last step after an invite reported removed users: once the friend list request answers, whether
 * or not it succeeded, the progress view is hidden.
 */
package app;

import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetMyUser;
import common.AppUtils;

final class ChatRoomActivityUserRefreshListener implements IOnRequestListener {
    final ChatRoomActivityInviteResultListener values;

    ChatRoomActivityUserRefreshListener(ChatRoomActivityInviteResultListener activityMyChatRoom_10) {
        this.values = activityMyChatRoom_10;
    }

    @Override
    public void onResult(boolean z, BaseResponse baseResponse) {
        ResponseGetMyUser responseGetMyUser = (ResponseGetMyUser) baseResponse;
        // No view is touched when AppUtils.isInvalid reports the activity invalid.
        if (!AppUtils.isInvalid(this.values.activity) && this.values.activity.binding.progressView != null) {
            this.values.activity.binding.progressView.setVisibility(View.GONE);
        }
    }
}
