/*
 * Takes the membership info loaded by showUserInfoForm, stores it on the fragment and binds it
 * into the form. When the info is editable, values confirmed earlier override the server's copy,
 * so a reload does not undo them. Those values are kept in savedName, savedGender and
 * savedBirthday.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MembershipInfo;

final class MembershipInfoCallback implements MoimManager.MembershipInfoListener {
    private UserInfoEditFragment fragment;

    MembershipInfoCallback(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onResult(MembershipInfo membershipInfo, int errorCode) {
        if (this.fragment.viewDestroyed || this.fragment.getActivity() == null || this.fragment.isDetached()) {
            return;
        }
        if (this.fragment.callback != null) {
            this.fragment.callback.setLoading(false);
        }
        // A nonzero code shows its message and leaves the form unchanged; a null info with code
        // zero also leaves it unchanged.
        if (errorCode != 0) {
            String errorMessage = ErrorCode.getErrorMessage(this.fragment.getContext(), errorCode, null);
            AppUtils.showToast(this.fragment.getContext(), errorMessage, Toast.LENGTH_SHORT);
            return;
        }
        if (membershipInfo == null) {
            return;
        }
        this.fragment.membershipInfo = membershipInfo;
        if (this.fragment.membershipInfo.isEditable()) {
            if (this.fragment.savedName != null) {
                this.fragment.membershipInfo.setName(this.fragment.savedName);
            }
            // -1 is the unset marker for savedGender, which is also its initial value.
            if (UserInfoEditFragment.getSavedGender(this.fragment) != -1) {
                this.fragment.membershipInfo.setGender(UserInfoEditFragment.getSavedGender(this.fragment));
            }
            if (this.fragment.savedBirthday != null) {
                this.fragment.membershipInfo.setBirthday(this.fragment.savedBirthday);
            }
        }
        UserInfoEditFragment.bindMembershipInfo(this.fragment);
    }
}
