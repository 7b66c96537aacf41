/*
 * Handles the server's reply to the email request started by AuthViewModel.checkEmailAndRequest,
 * writing only to the shared AuthViewModel. onResult clears the loading flag, then stops at the
 * first message it can show: a non-empty server message as a toast, or an error string picked by
 * getErrorStringRes and posted to the error LiveData. Which error codes qualify depends on
 * showErrors. Only when no message was shown does it store the response, update verification,
 * restart the countdown on success and signal done.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;

import android.content.Context;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;

import java.nio.charset.StandardCharsets;

public final class AuthViewModel$EmailRequestListener implements IOnRequestListener<BaseResponse> {
    /**
     * Key used by decode; it holds the same value AuthViewModel sets for its own decode.
     */
    private static byte xorKey = -46;
    private Context context;
    /**
     * When true, any reply's error code, null included, is turned into an error text; when false,
     * only codes 30019 and 30013 are.
     */
    private boolean showErrors;
    private AuthViewModel viewModel;

    AuthViewModel$EmailRequestListener(AuthViewModel authViewModel, Context context, boolean z) {
        this.viewModel = authViewModel;
        this.context = context;
        this.showErrors = z;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        // Cleared before any branch, so every early return below still ends the loading state.
        AuthViewModel.access$getMutableLoading$p(this.viewModel).IconCompatParcelizer(Boolean.FALSE);
        String msg = baseResponse == null ? null : baseResponse.getMsg();
        // A non-empty server message takes priority over all other branches: it is toasted and
        // nothing else, not even verification, is updated.
        if (msg != null) {
            CharSequence message = baseResponse.getMsg();
            if (message != null && message.length() > 0) {
                AppUtils.showToast(this.context, baseResponse.getMsg());
                return;
            }
        }
        // With showErrors set, a null response or code 0 still maps to a resource, so the method
        // returns here whenever that resource's text is non-empty.
        if (this.showErrors) {
            String string = this.context.getString(AuthViewModel.getErrorStringRes(baseResponse != null
                    ? Integer.valueOf(baseResponse.getErrorCode()) : null));
            // Resource texts that start with the three-character prefix are stored encoded; the
            // rest is decoded and interned before use.
            if (string.startsWith("#'%")) {
                Object[] objArr = new Object[1];
                decode(string.substring(3), objArr);
                string = ((String) objArr[0]).intern();
            }
            // An empty text is not posted; control falls through to the result handling below.
            if (string.length() > 0) {
                AuthViewModel.access$getMutableErrorMessage$p(this.viewModel).IconCompatParcelizer(string);
                return;
            }
        } else {
            Integer errorCode2 = baseResponse == null ? null : baseResponse.getErrorCode();
            // baseResponse is non-null inside this branch because errorCode was non-null; any
            // other code is treated as a normal result.
            if ((errorCode2 != null && errorCode2.intValue() == 30019) || (errorCode2 != null && errorCode2.intValue() == 30013)) {
                String string2 = this.context.getString(AuthViewModel.getErrorStringRes(Integer.valueOf(baseResponse.getErrorCode())));
                if (string2.startsWith("#'%")) {
                    Object[] objArr = new Object[1];
                    decode(string2.substring(3), objArr);
                    string2 = ((String) objArr[0]).intern();
                }
                if (string2.length() > 0) {
                    AuthViewModel.access$getMutableErrorMessage$p(this.viewModel).IconCompatParcelizer(string2);
                    return;
                }
            }
        }
        this.viewModel.lastResponse = baseResponse;
        AuthViewModel authViewModel = this.viewModel;
        // Verified only when the response is non-null and getRet() equals Boolean.TRUE; a null ret
        // counts as false.
        authViewModel.setVerified(baseResponse == null ? false : Intrinsics.areEqual(baseResponse.getRet(), Boolean.TRUE));
        // On success the countdown restarts, and finished is signalled only in the flow without
        // showErrors.
        if (Intrinsics.areEqual(this.viewModel.verified.getValue(), Boolean.TRUE)) {
            this.viewModel.startTimer();
            if (!this.showErrors) {
                AuthViewModel.access$getMutableFinished$p(this.viewModel).IconCompatParcelizer(Boolean.TRUE);
            }
        }
        // Clears the pending response and the request-success flag, then signals done on every
        // path that reaches this point.
        this.viewModel.response = null;
        this.viewModel.mutableRequestSuccess.RemoteActionCompatParcelizer(Boolean.FALSE);
        AuthViewModel.access$getMutableDone$p(this.viewModel).IconCompatParcelizer(Boolean.TRUE);
    }

    // Restores an encoded string: Base64-decodes it, reverses the bytes and XORs each with the key.
    private void decode(String s, Object[] objArr) {
        byte[] bytes = android.util.Base64.decode(s, 0);
        byte[] bArr = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            bArr[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
        }
        objArr[0] = new String(bArr, StandardCharsets.UTF_8);
    }
}
