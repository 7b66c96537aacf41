package o;

import android.widget.Toast;
import common.AppUtils;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MembershipCardInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

/**
 * Handles the card list response. With a live view it turns loading off, then shows a number, a
 * "no card" dialog or an error toast.
 */
final class ResultCardListCallback implements MoimManager.ResponseListener {
    private MembershipCardFragment fragment;

    ResultCardListCallback(MembershipCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (!fragment.destroyed && !fragment.isDetached()) {
            if (MembershipCardFragment.getListener(fragment) != null) {
                MembershipCardFragment.getListener(fragment).setLoading(false);
            }
            String msg;
            // A null response gets the generic message for code -1.
            if (moimBaseResponse == null) {
                msg = ErrorCode.getErrorMessage(fragment.getContext(), -1, null);
                AppUtils.showToast(fragment.getContext(), msg, Toast.LENGTH_SHORT);
            } else if (success && moimBaseResponse.getData() != null) {
                // A null or empty list means the user has no card. This is shown as a dialog
                // rather than a toast.
                if (moimBaseResponse.getData().membershipCardList == null || moimBaseResponse.getData().membershipCardList.size() == 0) {
                    String title = fragment.getString(R.string.cardincard_usercard_never_use_dialog_message);
                    // Checked again before building the dialog, which needs a live context.
                    if (!fragment.destroyed && !fragment.isDetached()) {
                        MessageDialog dialog = new MessageDialog(fragment.getContext());
                        dialog.setContent(title, null, fragment.getString(R.string.common_close), new CloseDialogListener(fragment, dialog));
                        dialog.show();
                        return;
                    } else {
                        return;
                    }
                }
                // Only the first card whose moimIdx matches counts, and the loop returns there. If
                // nothing matches, nothing is shown.
                for (MembershipCardInfo info : moimBaseResponse.getData().membershipCardList) {
                    if (info.getMoimIdx() == fragment.moimIdx) {
                        // A null or empty number leaves cardInfo null, so the register button
                        // opens registration rather than detail.
                        if (info.getMemberCardNo() != null && info.getMemberCardNo().length() != 0) {
                            fragment.cardInfo = info;
                            fragment.cardNoText.setText(info.getMemberCardNo());
                            return;
                        }
                        return;
                    }
                }
            } else if (moimBaseResponse.getData() == null || moimBaseResponse.getErrorCode() != 0) {
                // Reached when the request failed with a null data or a non-zero error code. The
                // response's own error code picks the message.
                msg = ErrorCode.getErrorMessage(fragment.getContext(), moimBaseResponse.getErrorCode(), null);
                AppUtils.showToast(fragment.getContext(), msg, Toast.LENGTH_SHORT);
            } else {
                // Reached only when success is false but data is present and the error code is 0,
                // so the generic -1 message is used.
                msg = ErrorCode.getErrorMessage(fragment.getContext(), -1, null);
                AppUtils.showToast(fragment.getContext(), msg, Toast.LENGTH_SHORT);
            }
        }
    }
}
