/*
 * Handles a friend-requested-list response by refreshing the activity's requests, but only when
 * the call succeeded, the activity is not invalid and the request screen is not shown.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetFriendRequestedList;

final class FriendRequestActivityRequestedListListener implements IOnRequestListener {
    private FriendRequestActivity activity;

    FriendRequestActivityRequestedListListener(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponseGetFriendRequestedList responseGetFriendRequestedList = (ResponseGetFriendRequestedList) baseResponse;
        // requestManageShown is set by the received-requests click handler, so once that list is
        // open this result no longer triggers a refresh.
        if (!AppUtils.isInvalid(this.activity) && !this.activity.requestManageShown && z) {
            this.activity.refreshRequests();
        }
    }
}
