/*
 * Turns a sign-in reply into SignUpViewModel results through the model's static state accessors. A
 * failed or missing reply becomes an error popup. A valid reply is applied to ApiRepository and
 * marks sign-in as done.
 */
package o;

import common.PopupData;
import com.soldeno.lysn.domains.NoticeInfo;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostSignIn;

public final class SignInResponseListener implements IOnRequestListener {
    private SignUpViewModel viewModel;

    SignInResponseListener(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    public final void onResult(boolean success, BaseResponse baseResponse) {
        ResponsePostSignIn responsePostSignIn = (ResponsePostSignIn) baseResponse;
        // Cleared before branching, so both outcomes end the loading state.
        SignUpViewModel.loadingStateOf(this.viewModel).update(Boolean.FALSE);
        if (!success || responsePostSignIn == null) {
            SignUpViewModel signUpViewModel = this.viewModel;
            // The popup message is the server text when a reply exists and null otherwise. Its
            // button runs SignInErrorAction for this model.
            PopupData dialogInfo = new PopupData(0, null, null, 0, null, null, null, false, 255);
            dialogInfo.message = responsePostSignIn == null ? null : responsePostSignIn.getMsg();
            dialogInfo.buttonTextRes = 2131757040;
            dialogInfo.onButtonClick = new SignInErrorAction(signUpViewModel);
            SignUpViewModel.dialogStateOf(this.viewModel).update(dialogInfo);
            return;
        }
        ApiRepository.Companion.getInstance().applySignIn(responsePostSignIn, false);
        SignUpViewModel.signInStateOf(this.viewModel).update(Boolean.TRUE);
    }

    /**
     * Sets the error flag on the given model, and needs nothing but that model.
     */
    public static void notifyError(SignUpViewModel signUpViewModel) {
        SignUpViewModel.errorStateOf(signUpViewModel).update(Boolean.TRUE);
    }
}
