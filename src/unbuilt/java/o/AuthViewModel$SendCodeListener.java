/*
 * Handles the server's reply to the send-code request started by AuthViewModel.sendEmailCode.
 * Unlike the email listener, it checks error codes before the server message. Without showErrors,
 * codes 30012, 30013 and 30019 post a mapped error text and 30015 posts the server's own text.
 * With showErrors, every code is mapped. If no error was posted, a non-empty server message is
 * toasted. Otherwise the response is stored, verification and the countdown are updated, done is
 * signalled, and in mode 1 resend is switched off.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;

import android.content.Context;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;

import java.nio.charset.StandardCharsets;

public final class AuthViewModel$SendCodeListener implements IOnRequestListener<BaseResponse> {
    /**
     * Key for decode, the same value the other decode methods in this group use.
     */
    private static byte xorKey = -46;
    private Context context;
    /**
     * Chooses which of the two error branches in onResult runs; set from the flag passed to
     * sendEmailCode.
     */
    private boolean showErrors;
    private AuthViewModel viewModel;

    AuthViewModel$SendCodeListener(AuthViewModel authViewModel, boolean z, Context context2) {
        this.viewModel = authViewModel;
        this.showErrors = z;
        this.context = context2;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        AuthViewModel.access$getMutableLoading$p(this.viewModel).IconCompatParcelizer(Boolean.FALSE);
        if (!this.showErrors) {
            // A null response gives a null code, which matches none of the checks below, so
            // control falls through to the message and result handling.
            Integer errorCode = baseResponse == null ? null : baseResponse.getErrorCode();
            if ((errorCode != null && errorCode.intValue() == 30012)
                    || (errorCode != null && errorCode.intValue() == 30013)
                    || (errorCode != null && errorCode.intValue() == 30019)) {
                // Safe to unbox here because a matching code implies a non-null response.
                String string = this.context.getString(AuthViewModel.getErrorStringRes(Integer.valueOf(baseResponse.getErrorCode())));
                if (string.startsWith("#'%")) {
                    Object[] objArr = new Object[1];
                    decode(string.substring(3), objArr);
                    string = ((String) objArr[0]).intern();
                }
                if (string.length() > 0) {
                    AuthViewModel.access$getMutableErrorMessage$p(this.viewModel).IconCompatParcelizer(string);
                    return;
                }
            } else if (errorCode != null && errorCode.intValue() == 30015) {
                // For 30015 the server's text is posted as is, even when null or empty, and the
                // method returns.
                AuthViewModel.access$getMutableErrorMessage$p(this.viewModel).IconCompatParcelizer(baseResponse.getMsg());
                return;
            }
        } else {
            // Every code, including null and 0, maps to some resource; the method continues only
            // if that resource's text is empty.
            String string2 = this.context.getString(AuthViewModel.getErrorStringRes(baseResponse == null ? null : baseResponse.getErrorCode()));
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
        // Error handling ran first, so a toast appears only when no error text was posted.
        if ((baseResponse == null ? null : baseResponse.getMsg()) != null) {
            CharSequence message = baseResponse.getMsg();
            if (message != null && message.length() > 0) {
                AppUtils.showToast(this.context, baseResponse.getMsg());
                return;
            }
        }
        this.viewModel.lastResponse = baseResponse;
        AuthViewModel authViewModel = this.viewModel;
        // Same rule as the email listener: only a non-null response whose getRet() is Boolean.TRUE
        // counts as verified.
        authViewModel.setVerified(baseResponse == null ? false : Intrinsics.areEqual(baseResponse.getRet(), Boolean.TRUE));
        if (Intrinsics.areEqual(this.viewModel.verified.getValue(), Boolean.TRUE)) {
            this.viewModel.startTimer();
            if (!this.showErrors) {
                AuthViewModel.access$getMutableFinished$p(this.viewModel).IconCompatParcelizer(Boolean.TRUE);
            }
        }
        this.viewModel.response = null;
        this.viewModel.mutableRequestSuccess.RemoteActionCompatParcelizer(Boolean.FALSE);
        AuthViewModel.access$getMutableDone$p(this.viewModel).IconCompatParcelizer(Boolean.TRUE);
        // Only mode 1 disables resend after a result; other modes leave resendEnabled as it was.
        Integer num = (Integer) this.viewModel.mode.getValue();
        if (num != null && num.intValue() == 1) {
            AuthViewModel.access$getMutableResendEnabled$p(this.viewModel).IconCompatParcelizer(Boolean.FALSE);
        }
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
