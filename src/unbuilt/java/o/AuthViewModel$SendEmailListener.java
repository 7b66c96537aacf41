/*
 * Handles the reply to a send request: clears loading, stores the response on the view model and
 * reports whether the request succeeded. A failed call sets requestSuccess to false. A successful
 * call whose ret is TRUE sets it to true and advances to the second step in mode 2, or the first
 * step otherwise. A successful call with any other ret changes only loading and response.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;

public final class AuthViewModel$SendEmailListener implements IOnRequestListener<BaseResponse> {
    private AuthViewModel viewModel;

    public AuthViewModel$SendEmailListener(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        AuthViewModel.access$getMutableLoading$p(this.viewModel).IconCompatParcelizer(Boolean.FALSE);
        // Stored before the branch, so even a failed call replaces the earlier response, possibly
        // with null.
        this.viewModel.response = baseResponse;
        if (!z) {
            this.viewModel.mutableRequestSuccess.RemoteActionCompatParcelizer(Boolean.FALSE);
        } else if (baseResponse != null && Intrinsics.areEqual(baseResponse.getRet(), Boolean.TRUE)) {
            this.viewModel.mutableRequestSuccess.RemoteActionCompatParcelizer(Boolean.TRUE);
            Integer num = (Integer) this.viewModel.mode.getValue();
            if (num != null && num.intValue() == 2) {
                AuthViewModel.access$getMutableSecondStep$p(this.viewModel).IconCompatParcelizer(Boolean.TRUE);
            } else {
                AuthViewModel.access$getMutableFirstStep$p(this.viewModel).IconCompatParcelizer(Boolean.TRUE);
            }
        }
    }
}
