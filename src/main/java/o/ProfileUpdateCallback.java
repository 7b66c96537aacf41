/*
 * Handles the response to the certification request sent by requestPostPaidCode. It bails out when
 * the view, activity, attachment or host callback is gone, and otherwise stops loading. It then
 * picks exactly one outcome, testing fixed error codes first, then a server message, then the
 * local message table, then the detail text. The success branch needs a zero code, nothing else to
 * show and ret set. On success it keeps the editable name, gender and birthday, shows Save and
 * reveals the full form, which loads membership info and jobs.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MembershipInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class ProfileUpdateCallback implements MoimManager.ResponseListener {
    private UserInfoEditFragment fragment;

    ProfileUpdateCallback(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (this.fragment.viewDestroyed || this.fragment.getActivity() == null || this.fragment.isDetached() || this.fragment.callback == null) {
            return;
        }
        this.fragment.callback.setLoading(false);
        // A transport failure or a null body shows the generic message for code -1.
        if (!success || moimBaseResponse == null) {
            String errorMessage = ErrorCode.getErrorMessage(this.fragment.getActivity(), -1, null);
            AppUtils.showToast(this.fragment.getActivity(), errorMessage, Toast.LENGTH_SHORT);
        } else if (moimBaseResponse.getErrorCode() == 2070098) {
            MoimUtils.showRejoinBlockDialog(this.fragment.getActivity(), UserInfoEditFragment.getMoimIdx(this.fragment), null);
        } else if (moimBaseResponse.getErrorCode() == 2040009 || moimBaseResponse.getErrorCode() == 2030009 || moimBaseResponse.getErrorCode() == 2040091) {
            // Three codes share one dialog whose text is filled with the moim grade name.
            UserInfoEditFragment.showMessageDialog(this.fragment, String.format(this.fragment.getString(2131756238), MoimUtils.getGradeNameForMoim(this.fragment.getActivity(), UserInfoEditFragment.getMoimIdx(this.fragment), 700)));
        } else if (moimBaseResponse.getErrorCode() == 4050091) {
            UserInfoEditFragment.showMoimHomeDialog(this.fragment);
        } else if (moimBaseResponse.getData() != null && moimBaseResponse.getData().msg != null && moimBaseResponse.getData().msg.length() != 0) {
            AppUtils.showToast(this.fragment.getActivity(), moimBaseResponse.getData().msg, Toast.LENGTH_SHORT);
        } else {
            // With the trailing false argument, a null or empty result falls through to the detail
            // text and then to the generic message.
            String message = ErrorCode.getErrorMessage(this.fragment.getActivity(), moimBaseResponse.getErrorCode(), null, false);
            if (message != null && !message.isEmpty()) {
                AppUtils.showToast(this.fragment.getActivity(), message, Toast.LENGTH_SHORT);
            } else if (moimBaseResponse.getDetail() != null && !moimBaseResponse.getDetail().isEmpty()) {
                MessageDialog messageDialog = new MessageDialog(this.fragment.getActivity());
                messageDialog.setMessage(moimBaseResponse.getDetail(), null, null);
                messageDialog.show();
            } else if (moimBaseResponse.getErrorCode() != 0) {
                String genericMessage = ErrorCode.getErrorMessage(this.fragment.getActivity(), -1, null);
                AppUtils.showToast(this.fragment.getActivity(), genericMessage, Toast.LENGTH_SHORT);
            } else if (moimBaseResponse.getData().ret) {
                AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131756947), Toast.LENGTH_SHORT);
                MembershipInfo membershipInfo = moimBaseResponse.getData().membershipInfo;
                // MembershipInfoCallback later reapplies these saved values over the reloaded
                // info, but only when that info is editable.
                if (membershipInfo != null && membershipInfo.isEditable()) {
                    this.fragment.savedName = membershipInfo.getName();
                    this.fragment.savedGender = membershipInfo.getGender();
                    this.fragment.savedBirthday = membershipInfo.getBirthday();
                }
                UserInfoEditFragment.getSaveButton(this.fragment).setVisibility(View.VISIBLE);
                UserInfoEditFragment.showUserInfoForm(this.fragment);
            } else {
                String failMessage = String.format(this.fragment.getString(2131756238), MoimUtils.getGradeNameForMoim(this.fragment.getActivity(), UserInfoEditFragment.getMoimIdx(this.fragment), 700));
                AppUtils.showToast(this.fragment.getActivity(), failMessage, Toast.LENGTH_SHORT);
            }
        }
    }
}
