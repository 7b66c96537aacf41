/*
 * Handles the reply to a verify request: clears loading and stores the response. It sets
 * requestSuccess to false when the call failed. When the call succeeded with ret TRUE, it sets
 * requestSuccess to true and moves to the second step whatever the mode. Any other outcome leaves
 * both flags untouched.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;

public final class AuthViewModel$VerifyListener implements IOnRequestListener<BaseResponse> {
    private AuthViewModel viewModel;

    public AuthViewModel$VerifyListener(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        AuthViewModel.access$getMutableLoading$p(this.viewModel).IconCompatParcelizer(Boolean.FALSE);
        this.viewModel.response = baseResponse;
        if (!z) {
            this.viewModel.mutableRequestSuccess.RemoteActionCompatParcelizer(Boolean.FALSE);
        } else if (baseResponse != null && Intrinsics.areEqual(baseResponse.getRet(), Boolean.TRUE)) {
            this.viewModel.mutableRequestSuccess.RemoteActionCompatParcelizer(Boolean.TRUE);
            AuthViewModel.access$getMutableSecondStep$p(this.viewModel).IconCompatParcelizer(Boolean.TRUE);
        }
    }
}
