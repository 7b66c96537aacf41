/*
 * Receives the sign-up response for SignUpFragment. A failed call or a response whose ret is not
 * TRUE shows a short toast; otherwise UserRepository handles the login response and the fragment's
 * callback is told the sign-up succeeded.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostSignIn;

public final class SignUpRequestListener implements IOnRequestListener {
    private SignUpFragment fragment;

    SignUpRequestListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onResult(boolean success, BaseResponse baseResponse) {
        ResponsePostSignIn responsePostSignIn = (ResponsePostSignIn)baseResponse;
        // Nothing is touched once the fragment is no longer usable, since the response arrives
        // asynchronously.
        if (common.AppUtils.isInvalid(this.fragment)) return;
        if (!success ||
                (responsePostSignIn == null ? false : Intrinsics.areEqual(responsePostSignIn.getRet(), Boolean.TRUE)) == false) {
            AppUtils.showToast(fragment.getContext(),
                    this.fragment.getString(2131757040), Toast.LENGTH_SHORT);
            return;
        }
        // Login state is handed to UserRepository before the callback, so the callback sees it
        // already updated.
        com.soldeno.lysn.data.UserRepository.Companion.getInstance().handleLoginResponse(responsePostSignIn, false);
        SignUpCallback callback = this.fragment.callback;
        if (callback != null) {
            callback.onSignUpResult(true);
        }
    }
}
