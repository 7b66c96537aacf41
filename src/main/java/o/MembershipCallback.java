/*
 * Receives membership info for ProfileSettingFragment. It hides the progress bar and shows a toast
 * with the message for any non-zero error code. Otherwise it stores non-null info in the fragment,
 * and in modes 1 and 4 with a named membership it relabels the submit button depending on whether
 * the moim is a fan club.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MembershipInfo;

final class MembershipCallback implements MoimManager.MembershipInfoListener {
    private ProfileSettingFragment fragment;

    MembershipCallback(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(MembershipInfo membershipInfo, int errorCode) {
        if (AppUtils.isInvalid(fragment)) {
            return;
        }

        fragment.progressBar.setVisibility(View.GONE);

        if (errorCode != 0) {
            String error = ErrorCode.getErrorMessage(fragment.getContext(), errorCode, null);
            AppUtils.showToast(fragment.getContext(), error, Toast.LENGTH_SHORT);
            return;
        }

        // A successful call without info leaves the fragment's existing membership info untouched.
        if (membershipInfo == null) {
            return;
        }

        fragment.membershipInfo = membershipInfo;
        if ((fragment.mode == 1 || fragment.mode == 4) && fragment.membershipInfo.getName() != null) {

            if (fragment.isFanClubMoim()) {
                fragment.submitButton.setText(2131756428);
            } else {
                fragment.submitButton.setText(2131756189);
            }
        }
    }
}
