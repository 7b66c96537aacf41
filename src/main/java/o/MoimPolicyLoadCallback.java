/*
 * Applies the outcome of a moim policy request to a MoimPolicyViewModel. Loading is cleared first
 * on every call. A call that succeeds with ret equal to TRUE copies the description, policy type,
 * policy list and any message into the model. Every other outcome hands the response message to
 * showError.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.authentication.policy.data.Policy;
import com.soldeno.lysn.moim.domain.MoimPolicyResponseData;

import java.util.List;

import common.DialogModel;

public final class MoimPolicyLoadCallback implements MoimManager.ResultListener<MoimPolicyResponseData> {
    private MoimPolicyViewModel viewModel;

    MoimPolicyLoadCallback(MoimPolicyViewModel moimPolicyViewModel) {
        this.viewModel = moimPolicyViewModel;
    }

    @Override // o.MoimManager.ResultListener
    public final void onResult(boolean z, MoimPolicyResponseData moimPolicyResponseData) {
        this.viewModel.isLoading.postValue(Boolean.FALSE);
        // Success needs z true and ret exactly TRUE; a null response, or a ret that is null or
        // false, falls through to showError.
        if (z && (moimPolicyResponseData != null ? Intrinsics.areEqual(moimPolicyResponseData.ret, Boolean.TRUE) : false)) {
            // Each field is applied only when present, so absent fields keep the model's earlier
            // values, such as policyType staying -1.
            String description = moimPolicyResponseData.getDescription();
            if (description != null) {
                this.viewModel.description.postValue(description);
            }
            Number policyType = moimPolicyResponseData.getPolicyType();
            if (policyType != null) {
                this.viewModel.policyType = policyType.intValue();
            }
            List<Policy> policyList = moimPolicyResponseData.getPolicyList();
            if (policyList != null) {
                MoimPolicyViewModel moimPolicyViewModel = this.viewModel;
                moimPolicyViewModel.mutablePolicyData.postValue(new PolicyListData(policyList, moimPolicyResponseData.getAgreeList()));
            }
            if (!(moimPolicyResponseData.msg == null || moimPolicyResponseData.msg.length() == 0)) {
                MoimPolicyViewModel.getMessage(this.viewModel).postValue(new DialogModel(0, moimPolicyResponseData.msg, null, 0, null, null, null, false, 253));
            }
            return;
        }
        // With a null response showError gets null and falls back to its default message resource.
        MoimPolicyViewModel.showError(this.viewModel, moimPolicyResponseData != null ? moimPolicyResponseData.msg : null);
    }
}
