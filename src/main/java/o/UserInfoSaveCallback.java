/*
 * Handles the response to the save request from requestPostPaidUser. It bails out when the view,
 * activity, attachment or host callback is gone, and otherwise stops loading and shows exactly one
 * outcome. On success (a zero code with ret set) it hands the response data to the host's
 * onUserInfoLoaded. Every other path shows a toast or dialog and leaves the form open for another
 * try.
 */
package o;

import common.AppUtils;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class UserInfoSaveCallback implements MoimManager.ResponseListener {
    private UserInfoEditFragment fragment;

    UserInfoSaveCallback(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        String message;
        if (this.fragment.viewDestroyed || this.fragment.getActivity() == null || this.fragment.isDetached() || this.fragment.callback == null) {
            return;
        }
        this.fragment.callback.setLoading(false);
        // This branch also covers the moimIdx <= 0 case, which requestPostPaidUser reports here
        // with false and null before any request is made.
        if (!success || moimBaseResponse == null) {
            String errorMessage = ErrorCode.getErrorMessage(this.fragment.getActivity(), -1, null);
            AppUtils.showToast(this.fragment.getActivity(), errorMessage, Toast.LENGTH_SHORT);
        } else if (moimBaseResponse.getErrorCode() == 2070098) {
            MoimUtils.showRejoinBlockDialog(this.fragment.getActivity(), UserInfoEditFragment.getMoimIdx(this.fragment), null);
        } else {
            // The local message for the code takes precedence over the server's detail text; the
            // detail is shown in a dialog only when no local message is found.
            String message2 = ErrorCode.getErrorMessage(this.fragment.getActivity(), moimBaseResponse.getErrorCode(), null, false);
            if (message2 != null && !message2.isEmpty()) {
                AppUtils.showToast(this.fragment.getActivity(), message2, Toast.LENGTH_SHORT);
            } else if (moimBaseResponse.getDetail() != null && !moimBaseResponse.getDetail().isEmpty()) {
                MessageDialog messageDialog = new MessageDialog(this.fragment.getActivity());
                messageDialog.setMessage(moimBaseResponse.getDetail(), null, null);
                messageDialog.show();
            } else if (moimBaseResponse.getErrorCode() != 0) {
                message = ErrorCode.getErrorMessage(this.fragment.getActivity(), -1, null);
                AppUtils.showToast(this.fragment.getActivity(), message, Toast.LENGTH_SHORT);
            } else if (moimBaseResponse.getData() != null && moimBaseResponse.getData().ret) {
                this.fragment.callback.onUserInfoLoaded(moimBaseResponse.getData());
            } else {
                message = ErrorCode.getErrorMessage(this.fragment.getActivity(), -1, null);
                AppUtils.showToast(this.fragment.getActivity(), message, Toast.LENGTH_SHORT);
            }
        }
    }
}
