/*
 * Handles the reply to the new-friends post. When the call succeeded and the task's activity is
 * still valid, it asks that activity to update its views, and any failure is silently ignored.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostNewFriends;

final class FriendsPostResultListener implements IOnRequestListener {
    private FriendRequestTask task;

    FriendsPostResultListener(FriendRequestTask task) {
        this.task = task;
    }

    public final void onResult(boolean isSuccess, BaseResponse response) {
        ResponsePostNewFriends resultObj = (ResponsePostNewFriends) response;
        if (AppUtils.isInvalid(task.activity) || !isSuccess) {
            return;
        }
        task.activity.updateViews();
    }
}
