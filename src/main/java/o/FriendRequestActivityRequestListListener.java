/*
 * Receives the friend request list result and, while the activity can still take it, refreshes the
 * sent count. The count is read from the user's stored info, not from this response.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetFriendRequestList;

final class FriendRequestActivityRequestListListener implements IOnRequestListener {
    private FriendRequestActivity activity;

    FriendRequestActivityRequestListListener(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        // Any other response type here fails with ClassCastException.
        ResponseGetFriendRequestList responseGetFriendRequestList = (ResponseGetFriendRequestList) baseResponse;
        // Same rule as FriendRequestActivityRequestedListListener: refresh only if the activity is alive, z is true and
        // requestManageShown is false.
        if (!AppUtils.isInvalid(this.activity) && !this.activity.requestManageShown && z) {
            // refreshRequests also clears requestManageShown, so later results refresh again.
            this.activity.refreshRequests();
        }
    }
}
