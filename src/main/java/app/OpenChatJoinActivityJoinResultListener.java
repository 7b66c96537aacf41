/*
 * Turns the answer to the request sent by OpenChatJoinActivity.join into the screen's next step.
 * The step is chosen by the response's error code alone, and ret is never read.
 */
package app;

import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatJoin;

final class OpenChatJoinActivityJoinResultListener implements IOnRequestListener {

    private OpenChatJoinActivity owner;

    OpenChatJoinActivityJoinResultListener(OpenChatJoinActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onResult(boolean ret, BaseResponse baseResponse) {
        int errorCode;
        // A null response passes this cast and is handled below, while a response of any other
        // type would throw ClassCastException.
        BaseResponse response = (ResponsePutOpenChatJoin) baseResponse;
        if (!this.owner.destroyed) {
            this.owner.progressView.setVisibility(View.GONE);
            if (response != null) {
                errorCode = response.getErrorCode();
            } else {
                // -1 matches no branch. A missing response, like any unlisted code, only hides the
                // progress and leaves the join button usable again.
                errorCode = -1;
            }
            if (errorCode == 50017 || errorCode == 50016 || errorCode == 50018) {
                OpenChatJoinActivity activity = this.owner;
                OpenChatJoinActivity.showRefusal(activity, activity.getString(2131756782));
            } else if (errorCode == 50004 || errorCode == 50008 || errorCode == 50012 || errorCode == 50013) {
                OpenChatJoinActivity activity2 = this.owner;
                OpenChatJoinActivity.showRefusal(activity2, activity2.getString(2131756770));
            } else if (errorCode == 50014) {
                OpenChatJoinActivity.showOpenChatFull(this.owner);
            } else if (errorCode == 50003) {
                OpenChatJoinActivity activity3 = this.owner;
                OpenChatJoinActivity.showRefusal(activity3, activity3.getString(2131755835));
            } else if (errorCode == 0) {
                // Code 0 is the only success, and it sends the room id back to the caller.
                this.owner.onOpenChatJoined();
            }
        }
    }
}
