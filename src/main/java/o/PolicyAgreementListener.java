/*
 * Handles the reply to a policy agreement request for a PolicyViewModel. It clears loading and
 * asks the user repository to refresh the user when the reply sets userInfoChangeFlag. It then
 * posts one dialog: the reply message with a positive-button listener on success, or on failure
 * the reply message if present, else a fixed string resource. showFailureDialog instead posts an
 * ActivityResult with code -1, Android's RESULT_OK, to the model's dialog holder.
 */
package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostUserPolicyAgreement;
import com.soldeno.lysn.data.UserRepository;

import androidx.activity.result.ActivityResult;

import common.DialogModel;

public final class PolicyAgreementListener implements IOnRequestListener<ResponsePostUserPolicyAgreement> {
    private PolicyViewModel viewModel;

    PolicyAgreementListener(PolicyViewModel policyViewModel) {
        this.viewModel = policyViewModel;
    }

    @Override // com.soldeno.lysn.data.model.api.IOnRequestListener
    public final void onResult(boolean z, ResponsePostUserPolicyAgreement responsePostUserPolicyAgreement) {
        this.viewModel.isLoading.postValue(Boolean.FALSE);
        if (responsePostUserPolicyAgreement != null) {
            Boolean userInfoChangeFlag = responsePostUserPolicyAgreement.getUserInfoChangeFlag();
            // A null flag counts as no change, so the user is refreshed only on an explicit TRUE.
            if (userInfoChangeFlag != null && userInfoChangeFlag.booleanValue()) {
                UserRepository.Companion.getInstance().refreshUser();
            }
        }
        DialogModel alertData;
        if (z) {
            // On success the listener is attached even when the response, and so the message, is
            // null.
            alertData = new DialogModel(0, responsePostUserPolicyAgreement != null ? responsePostUserPolicyAgreement.getMsg() : null, null, 0, new IOnPositiveButtonClickListener(this.viewModel), null, null, false, 109);
        } else {
            String msg = responsePostUserPolicyAgreement == null ? null : responsePostUserPolicyAgreement.getMsg();
            if (!(msg == null || msg.length() == 0)) {
                alertData = new DialogModel(0, msg, null, 0, null, null, null, false, 253);
            } else {
                // Here the first argument is a string resource id, used only when the failure
                // carries no message text.
                alertData = new DialogModel(2131757040, null, null, 0, null, null, null, false, 254);
            }
        }
        PolicyViewModel.getMessage(this.viewModel).postValue(alertData);
    }

    public static void showFailureDialog(PolicyViewModel policyViewModel) {
        PolicyViewModel.getDialog(policyViewModel).postValue(new ActivityResult(-1, null));
    }
}
