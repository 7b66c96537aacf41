package o;

import com.soldeno.lysn.authentication.policy.data.Policy;

/**
 * Runs after a policy agreement request. On success it records the agreement locally and then
 * continues the click that led to it. On failure it posts a null error.
 */
public final class OptionalPolicyAgreementListener implements com.soldeno.lysn.data.model.api.IOnRequestListener<com.soldeno.lysn.data.model.api.BaseResponse> {
    private OptionalProfileViewModel viewModel;
    private String field;

    OptionalPolicyAgreementListener(OptionalProfileViewModel optionalProfileViewModel, String str) {
        this.viewModel = optionalProfileViewModel;
        this.field = str;
    }

    @Override
    public final void onResult(boolean z, com.soldeno.lysn.data.model.api.BaseResponse baseResponse) {
        this.viewModel.loading.postValue(Boolean.FALSE);
        if (z) {
            Policy policy;
            String msgType;
            String str2 = this.field;
            int hashCode = str2.hashCode();
            if (hashCode != -1249512767) {
                if (hashCode != -934795532) {
                    if (hashCode == 1069376125 && str2.equals("birthday")) {
                        policy = OptionalProfileViewModel.accessBirthdayPolicy(this.viewModel);
                        if (policy != null) {
                            msgType = policy.getMsgType();
                        } else {
                            msgType = null;
                        }
                        // A null message type is ignored, so without a policy the field stays not
                        // agreed.
                        OptionalProfileViewModel.addAgreedPolicyType(this.viewModel, msgType);
                    }
                } else if (str2.equals("region")) {
                    policy = OptionalProfileViewModel.accessRegionPolicy(this.viewModel);
                    if (policy != null) {
                        msgType = policy.getMsgType();
                    } else {
                        msgType = null;
                    }
                    OptionalProfileViewModel.addAgreedPolicyType(this.viewModel, msgType);
                }
            } else if (str2.equals("gender")) {
                policy = OptionalProfileViewModel.accessGenderPolicy(this.viewModel);
                if (policy != null) {
                    msgType = policy.getMsgType();
                } else {
                    msgType = null;
                }
                OptionalProfileViewModel.addAgreedPolicyType(this.viewModel, msgType);
            }
            // Continues the user's click now that the agreement is recorded. Region gets the edit
            // menu or region selection. Birthday and gender follow the same path as
            // onFieldClicked. Unknown names stop here.
            str2 = this.field;
            int hashCode2 = str2.hashCode();
            if (hashCode2 != -1249512767) {
                if (hashCode2 != -934795532) {
                    if (hashCode2 == 1069376125) {
                        if (str2.equals("birthday")) {
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (str2.equals("region")) {
                    if (OptionalProfileViewModel.accessHasValue(this.viewModel, "region")) {
                        OptionalProfileViewModel.accessEditMenuDialog(this.viewModel).postValue(OptionalProfileViewModel.accessCreateEditMenuDialog(this.viewModel, "region"));
                        return;
                    } else {
                        this.viewModel.mutableRegionSelect.postValue(Boolean.TRUE);
                        return;
                    }
                } else {
                    return;
                }
            } else if (str2.equals("gender")) {
            } else {
                return;
            }
            // This check runs again because the agreement above was skipped when the policy had no
            // message type. In that case the policy dialog is offered again if it can be built.
            if (OptionalProfileViewModel.accessIsPolicyAgreed(this.viewModel, this.field)) {
                if (OptionalProfileViewModel.accessHasValue(this.viewModel, this.field)) {
                    OptionalProfileViewModel.accessEditMenuDialog(this.viewModel).postValue(OptionalProfileViewModel.accessCreateEditMenuDialog(this.viewModel, this.field));
                } else {
                    OptionalProfileViewModel.accessCheckOptionProfile(this.viewModel, this.field);
                }
            } else {
                DialogModels.DialogSpec dialogSpec = OptionalProfileViewModel.accessCreatePolicyDialog(this.viewModel, this.field);
                if (dialogSpec != null) {
                    OptionalProfileViewModel.accessPolicyDialog(this.viewModel).postValue(dialogSpec);
                }
            }
            return;
        }
        OptionalProfileViewModel.accessErrorMessage(this.viewModel).postValue(null);
    }
}
