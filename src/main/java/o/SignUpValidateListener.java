/*
 * Handles the reply to the phone-number validation request made by the send button, and picks the
 * next step. A rejection shows the server message as a popup or a toast, or a generic server error
 * when there is no message. A reply that carries user info is treated as a login: it goes to
 * UserRepository, and then onVerified() is called. Otherwise the number becomes the fragment's
 * phoneNumber and a send-code request follows, whose reply SendPhoneCodeListener handles.
 */
package o;

import util.DialogHelper;
import retrofit2.Call;
import app.ResultRelayCallback;
import com.soldeno.lysn.data.UserRepository;
import common.AppUtils;
import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostSendPhoneCode;
import com.soldeno.lysn.data.model.api.ResponsePostSignUpValidatePhoneNo;
import com.soldeno.lysn.receiver.MySMSBroadcastReceiver;

import java.util.ArrayList;

final class SignUpValidateListener implements IOnRequestListener {
    private PhoneVerificationFragment owner;
    private String phone;

    SignUpValidateListener(PhoneVerificationFragment owner, String phone) {
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    public void onResult(boolean success, BaseResponse response) {
        ResponsePostSignUpValidatePhoneNo responsePostSignUpValidatePhoneNo = (ResponsePostSignUpValidatePhoneNo) response;
        // With no activity or an invalid fragment the reply is dropped, and the progress view is
        // left as it is.
        Activity activity = owner.getActivity();
        if (activity == null || AppUtils.isInvalid(owner))
            return;

        owner.progressView.setVisibility(View.GONE);

        // A null reply and a null ret flag both count as a server error.
        if (responsePostSignUpValidatePhoneNo == null ||
                responsePostSignUpValidatePhoneNo.getRet() == null) {
            AppUtils.showToast(activity, owner.getString(R.string.servererror), Toast.LENGTH_SHORT);
            return;
        }

        if (!responsePostSignUpValidatePhoneNo.getRet()) {
            if (responsePostSignUpValidatePhoneNo.getMsg() != null && !responsePostSignUpValidatePhoneNo.getMsg().isEmpty()) {
                if (responsePostSignUpValidatePhoneNo.getNotiType() != null &&
                        responsePostSignUpValidatePhoneNo.getNotiType().equals("popUp")) {
                    DialogHelper.showMessage(activity, responsePostSignUpValidatePhoneNo.getMsg(), true, null);
                } else {
                    AppUtils.showToast(activity, responsePostSignUpValidatePhoneNo.getMsg(), Toast.LENGTH_SHORT);
                }
            } else {
                AppUtils.showToast(activity, owner.getString(R.string.servererror), Toast.LENGTH_SHORT);
            }
        } else if (responsePostSignUpValidatePhoneNo.getMyUserInfo() != null) {
            owner.progressView.setVisibility(View.VISIBLE);
            UserRepository.Companion.getInstance().handleLoginResponse(responsePostSignUpValidatePhoneNo, false);

            if (owner.listener != null) {
                owner.listener.onVerified();
            }
        } else {
            // phoneNumber is set before the code is sent, so the confirm request and the send
            // click's same-number check both use this value. Dashes are removed, matching toE164's
            // fallback output.
            owner.phoneNumber = phone.replaceAll("-", "");

            Activity sendActivity = owner.getActivity();
            // The fragment may detach while validation runs; then no code request is sent, though
            // phoneNumber is already stored.
            if (sendActivity != null && !AppUtils.isInvalid(owner)) {
                owner.progressView.setVisibility(View.VISIBLE);
                RequestPostSendPhoneCode requestPostSendPhoneCode = new RequestPostSendPhoneCode(owner.phoneNumber,
                        owner.callFlag);
                UserRepository repository = UserRepository.Companion.getInstance();
                SendPhoneCodeListener sendListener = new SendPhoneCodeListener(owner, sendActivity);
                // The first entry from MySMSBroadcastReceiver.getAppSignatures goes out as the
                // Android hash; with an empty list the request is sent without one.
                ArrayList<String> signatures = MySMSBroadcastReceiver.getAppSignatures();
                if (!signatures.isEmpty()) {
                    requestPostSendPhoneCode.setAndroidHash(signatures.get(0));
                }
                Object apiService = repository.authApi.getValue();
                Call call;
                // The API interface is resolved at runtime and its method is invoked by name
                try {
                    char c = (char) (21827 - View.resolveSize(0, 0));
                    int offset = View.getDefaultSize(0, 0) + 20;
                    float length = PointF.length(0.0F, 0.0F);
                    call = (Call) ((Class) ClassResolver.resolve(c, offset,
                            length > 0.0F ? 1 : length == 0.0F ? 0 : -1))
                            .getMethod("read", RequestPostSendPhoneCode.class).invoke(apiService, requestPostSendPhoneCode);
                } catch (Throwable e) {
                    // A failure inside the API method arrives with the original exception as its
                    // cause, and that cause is rethrown; a lookup failure has no cause and is
                    // rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // SendPhoneCodeListener receives the outcome through ResultRelayCallback.
                call.enqueue(new ResultRelayCallback(sendListener));
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
