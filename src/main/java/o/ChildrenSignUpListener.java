/*
 * Handles the sign-up reply. It hides the progress view and passes a successful response to
 * SignUpActivity.handleSignUpSuccess; any other reply is reported by toast or dialog.
 */
package o;

import util.DialogHelper;
import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.ResponsePostSignUp;
import com.soldeno.lysn.domains.ErrorCode;

final class ChildrenSignUpListener implements com.soldeno.lysn.data.model.api.IOnRequestListener {
    private SignUpActivity owner;
    private SignUpFormView binding;

    ChildrenSignUpListener(SignUpActivity owner, SignUpFormView binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onResult(boolean isSuccess, com.soldeno.lysn.data.model.api.BaseResponse response) {
        // A null response passes this cast and is handled in the failure branches.
        ResponsePostSignUp resData = (ResponsePostSignUp) response;
        // When the owner is invalid the reply is dropped and the progress view stays as it is.
        boolean loginCancelFlag = AppUtils.isInvalid(owner);
        if (loginCancelFlag)
            return;

        int visibility = View.GONE;
        binding.progressView.setVisibility(visibility);

        // Success needs the success flag, a response, and user info inside it.
        if (isSuccess && resData != null && resData.getMyUserInfo() != null) {
            SignUpActivity.handleSignUpSuccess(owner, resData, binding);
            return;
        }

        // Each failure gets exactly one report. No response gives a generic toast, a non-empty
        // server message goes in a dialog, and anything else gets a toast for its error code.
        if (resData == null) {
            AppUtils.showToast(owner, owner.getString(2131757040), Toast.LENGTH_SHORT);
        }

        else if (resData.getMsg() != null && !resData.getMsg().isEmpty()) {
            DialogHelper.showMessage(owner, resData.getMsg(), true, null);
        }
        else {
            ErrorCode.onShowErrorToast(owner, resData.getErrorCode(), null);
        }
    }
}
