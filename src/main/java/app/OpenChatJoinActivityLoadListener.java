/*
 * Receives the open chat that OpenChatJoinActivity.onCreate requests. It either stores the chat
 * for the screen or shows a refusal dialog that closes the screen. In the code shown, this is the
 * only place that assigns openChatInfo.
 */
package app;

import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetOpenChat;
import com.soldeno.lysn.domains.OpenChatInfo;
import common.AppUtils;

final class OpenChatJoinActivityLoadListener implements IOnRequestListener {

    private OpenChatJoinActivity owner;

    OpenChatJoinActivityLoadListener(OpenChatJoinActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onResult(boolean ret, BaseResponse baseResponse) {
        ResponseGetOpenChat response = (ResponseGetOpenChat) baseResponse;
        // The progress view is hidden first for every outcome while the activity
        // is still valid.
        if (!AppUtils.isInvalid(owner)) {
            owner.progressView.setVisibility(View.GONE);
            if (response == null) {
                OpenChatJoinActivity activity = owner;
                // A missing response is treated the same way as a failed load.
                OpenChatJoinActivity.showRefusal(activity, activity.getString(2131757040));
                return;
            }
            int errorCode = response.getErrorCode();
            // These three codes are checked before ret, so they take priority even when ret is
            // false.
            if (errorCode == 50017 || errorCode == 50016 || errorCode == 50018) {
                OpenChatJoinActivity activity2 = owner;
                OpenChatJoinActivity.showRefusal(activity2, activity2.getString(2131756782));
            } else if (!ret) {
                OpenChatJoinActivity activity3 = owner;
                OpenChatJoinActivity.showRefusal(activity3, activity3.getString(2131757040));
            } else if (response.getOpenChat() != null) {
                // A fresh OpenChatInfo is filled from the response, which makes join() act. If ret
                // is true but the response holds no open chat, openChatInfo stays null and the
                // join button does nothing.
                owner.openChatInfo = new OpenChatInfo();
                owner.openChatInfo.putAll(response.getOpenChat());
                // showOpenChat reads openChatInfo from the activity, so the field must be set
                // before this call.
                OpenChatJoinActivity.showOpenChat(owner);
            }
        }
    }
}
