/*
 * Handles the server's reply to posting a user policy agreement. It ends the view model's loading
 * state, refreshes the cached user when the reply flags changed user info, passes the reply to the
 * view model, and then gives the success flag to the caller's callback.
 */
package o;

import com.soldeno.lysn.data.UserRepository;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostUserPolicyAgreement;

public final class PolicyPostResponseListener implements IOnRequestListener {
    private PolicyConsentViewModel viewModel;
    private Function1<Boolean, Unit> callback;

    PolicyPostResponseListener(final PolicyConsentViewModel viewModel, final Function1<? super Boolean, Unit> callback) {
        this.viewModel = viewModel;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final void onResult(final boolean success, final BaseResponse baseResponse) {
        // The cast assumes the request was a post-agreement call; a null reply stays null.
        final ResponsePostUserPolicyAgreement responsePostUserPolicyAgreement = (ResponsePostUserPolicyAgreement) baseResponse;
        // Loading is cleared first, so it ends even for a null reply or a failure.
        this.viewModel.loading.update(false);
        if (responsePostUserPolicyAgreement != null) {
            final Boolean userInfoChangeFlag = responsePostUserPolicyAgreement.getUserInfoChangeFlag();
            // A null flag counts as false, so no refresh happens.
            if (userInfoChangeFlag != null && userInfoChangeFlag) {
                UserRepository.Companion.getInstance().refreshUser();
            }
        }
        // This runs even on a null reply; the callback always fires last with the same success
        // flag.
        PolicyConsentViewModel.handleResponse(this.viewModel, success, responsePostUserPolicyAgreement);
        this.callback.call(success);
    }
}
