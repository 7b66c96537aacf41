/*
 * Handles the reply to a request acting on a list of users and hands a UserListCallback the
 * targeted, succeeded and failed user lists. A reply counts as success only when it has data with
 * a non-null targetUserIdxList. Any other reply goes through the error display chain, a mapped
 * message toast, then the server detail dialog, then the generic -1 message, and reports the
 * server's code with null lists. A null reply reports -1 with true, and a transport failure
 * reports -1 with false.
 */
package o;

import common.AppUtils;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.util.List;

public final class UserListResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.UserListCallback receiver;
    private Context context;

    UserListResponseListener(MoimManager.UserListCallback receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        List failUserList = null;
        String errorMsg;
        CharSequence characterSequence;
        MessageDialog messageDialog;
        if (response == null) {
            this.receiver.onUserListResult(true, null, null, null, -1);
            return;
        }
        MoimAPIResponseData data = (MoimAPIResponseData) response.getData();
        if (data != null) {
            List targetUserIdxList = data.targetUserIdxList;
            // Only the target list must be present; successUserList and failUserList may still be
            // null when passed on.
            if (targetUserIdxList != null) {
                MoimManager.UserListCallback receiver = this.receiver;
                MoimAPIResponseData successData = (MoimAPIResponseData) response.getData();
                List successUserList = successData != null ? successData.successUserList : null;
                MoimAPIResponseData failData = (MoimAPIResponseData) response.getData();
                if (failData != null) {
                    failUserList = failData.failUserList;
                }
                // Success always reports code 0, whatever code the server sent.
                receiver.onUserListResult(true, targetUserIdxList, successUserList, failUserList, 0);
                return;
            }
        }
        // This point is reached both when data is null and when data has no target list.
        errorMsg = ErrorCode.getErrorMessage(this.context, response.getErrorCode(), null, false);
        if (errorMsg != null && errorMsg.length() != 0) {
            // Duration 0 is Toast.LENGTH_SHORT.
            AppUtils.showToast(this.context, errorMsg, 0);
        } else {
            characterSequence = (CharSequence) response.getDetail();
            if (characterSequence != null && characterSequence.length() != 0) {
                messageDialog = new MessageDialog(this.context);
                messageDialog.setMessage(response.getDetail(), null, null);
                messageDialog.show();
            } else {
                errorMsg = ErrorCode.getErrorMessage(this.context, -1, null);
                AppUtils.showToast(this.context, errorMsg, 0);
            }
        }
        // The listener gets the server's code together with three null lists.
        this.receiver.onUserListResult(true, null, null, null, response.getErrorCode());
    }

    @Override
    public final void onFailure(Throwable t) {
        // A transport failure reports false with -1 and shows nothing.
        this.receiver.onUserListResult(false, null, null, null, -1);
    }
}
