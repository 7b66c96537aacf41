package o;

import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetFriendRequestList;

final class FriendRequestActivity$8 implements IOnRequestListener {
    private FriendRequestActivity activity;

    FriendRequestActivity$8(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponseGetFriendRequestList responseGetFriendRequestList = (ResponseGetFriendRequestList) baseResponse;
        // Same rule as $10: refresh only if the activity is alive, z is true and
        // requestManageShown is false.
        if (!AppUtils.isInvalid(this.activity) && !this.activity.requestManageShown && z) {
            this.activity.refreshRequests();
        }
    }
}
