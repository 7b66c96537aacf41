/*
 * A fragment for email verification that shows the target address, a resend link, a back button
 * and a confirm button. The mode field picks the flow: 0 uses the sign-up email send and check
 * requests, 1 and 2 use the certification send and confirm requests. The resend link is gated by
 * canConfirm. That flag starts false and is set true by timeoutHandler 60 seconds after the view
 * is created or after each resend. Confirm requests send email together with confirmKey, and a
 * successful certification send can replace confirmKey. Responses arrive asynchronously through
 * IOnRequestListener callbacks, which hide the progress view and report to the host through
 * Listener.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import util.DialogHelper;
import retrofit2.Call;
import common.AppUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetCheckSignUpEmail;
import com.soldeno.lysn.data.model.api.RequestGetConfirmCerti;
import com.soldeno.lysn.data.model.api.RequestPostSendCertiEmail;
import com.soldeno.lysn.data.model.api.RequestPostSendSignUpEmail;
import com.soldeno.lysn.data.model.api.ResponseGetConfirmCerti;
import com.soldeno.lysn.data.model.api.ResponsePostSendCertiEmail;
import com.soldeno.lysn.domains.ErrorCode;

import java.util.Map;

import app.BaseResponseCallback;
import com.soldeno.lysn.data.UserRepository;

public class CertiEmailFragment extends BaseFragment {
    /**
     * Gates the resend link, not the confirm button. It becomes true when timeoutHandler fires or
     * when a confirmation succeeds, and each resend sets it back to false.
     */
    public boolean canConfirm;
    /**
     * Sent with every confirm and check request. It stays empty until a successful sendCertiEmail
     * response carries a non-empty key.
     */
    public String confirmKey = "";
    public String email = "";
    View progressView;
    /**
     * Selects the flow. 0 is sign-up, and 1 or 2 is certification. With any other value, both
     * buttons show the progress view and send no request.
     */
    public int mode = 1;
    /**
     * Created with the no-argument Handler constructor, so it runs on the Looper of the thread
     * that builds the fragment. Any message it receives sets canConfirm to true.
     */
    Handler timeoutHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            CertiEmailFragment.this.canConfirm = true;
        }
    };
    /**
     * Set to null in onDestroy. Every handler checks it for null before calling back.
     */
    public Listener listener;

    public interface Listener {
        void onBack();

        void onConfirmed();

        void onSend();
    }

    /**
     * A static accessor that the anonymous click handlers use to read mode.
     */
    static int getMode(CertiEmailFragment certiEmailFragment) {
        return certiEmailFragment.mode;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493142, null);
        // Setting a click listener, even a null one, makes the root view clickable, so touches
        // stop here and do not reach views underneath it.
        inflate.setOnClickListener(null);
        this.progressView = inflate.findViewById(2131296515);
        ((TextView) inflate.findViewById(2131298325)).setText(getString(2131755486));
        // The back view is made visible, and a tap calls onBack only when AppUtils.debounce()
        // returns true and a listener is present.
        View findViewById = inflate.findViewById(2131299143);
        findViewById.setVisibility(View.VISIBLE);
        findViewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (AppUtils.debounce() && CertiEmailFragment.this.listener != null) {
                    CertiEmailFragment.this.listener.onBack();
                }
            }
        });
        ((TextView) inflate.findViewById(2131298332)).setText(this.email);
        // The resend link is styled below with an underline and a fixed ARGB color over its full
        // text.
        TextView textView = (TextView) inflate.findViewById(2131298686);
        String string = getString(2131756012);
        SpannableString spannableString = new SpannableString(string);
        // The span covers the whole label.
        spannableString.setSpan(new UnderlineSpan(), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getResources();
        spannableString.setSpan(new ForegroundColorSpan(-12829333), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (AppUtils.debounce() && !CertiEmailFragment.this.destroyed) {
                    if (CertiEmailFragment.this.getActivity() != null) {
                        if (CertiEmailFragment.this.listener != null) {
                            // Before the 60 second timer fires, a tap shows a toast and sends
                            // nothing. For example, a tap 30 seconds after the view is created is
                            // refused.
                            if (!CertiEmailFragment.this.canConfirm) {
                                AppUtils.showToast(CertiEmailFragment.this.getActivity(), CertiEmailFragment.this.getActivity().getString(2131756014), Toast.LENGTH_SHORT);
                                return;
                            }
                            // The flag is cleared and the timer restarted before the request goes
                            // out, so further taps within the next minute are refused even if this
                            // request fails.
                            CertiEmailFragment.this.canConfirm = false;
                            CertiEmailFragment.resetTimeout(CertiEmailFragment.this);
                            CertiEmailFragment.this.progressView.setVisibility(View.VISIBLE);
                            if (CertiEmailFragment.getMode(CertiEmailFragment.this) == 0) {
                                CertiEmailFragment.sendSignUpEmail(CertiEmailFragment.this);
                            } else if (!(CertiEmailFragment.getMode(CertiEmailFragment.this) == 1 || CertiEmailFragment.getMode(CertiEmailFragment.this) == 2)) {
                                CertiEmailFragment.noop();
                            } else {
                                CertiEmailFragment.sendCertiEmail(CertiEmailFragment.this);
                            }
                        }
                    }
                }
            }
        });
        // The confirm button is enabled here. It is not gated by canConfirm, only by debounce and
        // the presence of a listener.
        findViewById = inflate.findViewById(2131296405);
        findViewById.setEnabled(true);
        findViewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (AppUtils.debounce() && CertiEmailFragment.this.listener != null) {
                    // The progress view is shown before the mode dispatch. The callbacks of the
                    // mode 1 and 2 requests hide it again.
                    CertiEmailFragment.this.progressView.setVisibility(View.VISIBLE);
                    if (CertiEmailFragment.getMode(CertiEmailFragment.this) == 0) {
                        try {
                            // The check request is built only while the fragment is attached to a
                            // context.
                            if (CertiEmailFragment.this.getContext() != null) {
                                BaseRequest requestGetCheckSignUpEmail = new RequestGetCheckSignUpEmail(CertiEmailFragment.this.email, CertiEmailFragment.this.confirmKey);
                                UserRepository apiClient = UserRepository.getInstance();
                                CheckSignUpEmailListener resultListener = new CheckSignUpEmailListener(CertiEmailFragment.this);
                                Object apiService = apiClient.getApi();
                                // The request object is flattened into a map of string values,
                                // which is passed as the only argument of the reflective call.
                                Map<String, String> map = requestGetCheckSignUpEmail.toMap();
                                Call apiCall;
                                try {
                                    Object[] args = {map};
                                    char c = (char) (21826 - MotionEvent.axisFromString(""));
                                    int i = Gravity.getAbsoluteGravity(0, 0) + 20;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    // The service class is resolved at runtime and its request method is looked up by name
                                    apiCall = (Call) ((Class) ClassResolver.resolve(c, i,
                                            degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))
                                            .getMethod("RemoteActionCompatParcelizer", Map.class).invoke(apiService, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps any exception the invoked method throws
                                    // in an InvocationTargetException. Rethrowing the cause
                                    // surfaces the original error, and a failure inside reflection
                                    // itself is rethrown as it is.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The call runs asynchronously. BaseResponseCallback passes the
                                // outcome to CheckSignUpEmailListener, which holds this fragment.
                                apiCall.enqueue(new BaseResponseCallback(resultListener));
                            }
                        } catch (Throwable t) {
                            // Rethrows any Throwable, checked or not, out of onClick without
                            // declaring it.
                            throw sneakyThrow(t);
                        }
                        return;
                    }
                    if (!(CertiEmailFragment.getMode(CertiEmailFragment.this) == 1 || CertiEmailFragment.getMode(CertiEmailFragment.this) == 2)) {
                        CertiEmailFragment.noop();
                    } else {
                        CertiEmailFragment.requestConfirmCerti(CertiEmailFragment.this);
                    }
                }
            }
        });
        this.timeoutHandler.removeMessages(0);
        // removeMessages runs first, so creating the view again restarts the 60 second countdown
        // instead of queuing a second message.
        this.timeoutHandler.sendEmptyMessageDelayed(0, 60000);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        this.listener = null;
        // The pending timer message is cancelled, so the handler no longer updates this fragment
        // after it is destroyed.
        this.timeoutHandler.removeMessages(0);
        super.onDestroy();
    }

    static void resetTimeout(CertiEmailFragment certiEmailFragment) {
        // Performs the same cancel-then-post sequence as view creation: any earlier countdown is
        // discarded, and a new 60 second one starts.
        certiEmailFragment.timeoutHandler.removeMessages(0);
        certiEmailFragment.timeoutHandler.sendEmptyMessageDelayed(0, 60000);
    }

    static void sendSignUpEmail(CertiEmailFragment certiEmailFragment) {
        // A request is sent only when the fragment is not destroyed, still has a context and has a
        // non-null email. Otherwise nothing happens.
        if (!certiEmailFragment.destroyed && certiEmailFragment.getContext() != null && certiEmailFragment.email != null) {
            UserRepository.getInstance().postSendSignUpEmail(new RequestPostSendSignUpEmail(certiEmailFragment.email), new SendSignUpEmailListener(certiEmailFragment));
        }
    }

    static void sendCertiEmail(final CertiEmailFragment certiEmailFragment) {
        if (!certiEmailFragment.destroyed && certiEmailFragment.email != null && certiEmailFragment.getActivity() != null) {
            UserRepository.getInstance().postSendCertiEmail(new RequestPostSendCertiEmail(certiEmailFragment.email), new IOnRequestListener() {
                @Override
                public final void onResult(boolean z, BaseResponse baseResponse) {
                    ResponsePostSendCertiEmail responsePostSendCertiEmail = (ResponsePostSendCertiEmail) baseResponse;
                    FragmentActivity activity = certiEmailFragment.getActivity();
                    // All UI work is skipped when the activity is gone or AppUtils.isInvalid
                    // reports the fragment.
                    if (activity != null && !AppUtils.isInvalid(certiEmailFragment)) {
                        certiEmailFragment.progressView.setVisibility(View.GONE);
                        if (responsePostSendCertiEmail != null && responsePostSendCertiEmail.getRet() != null) {
                            if (!(responsePostSendCertiEmail.getMsg() == null || responsePostSendCertiEmail.getMsg().isEmpty())) {
                                // A non-empty server message is shown as follows. Error code 30013
                                // gets a dialog with the flag false. Otherwise, a notiType of
                                // "popUp" gets a dialog with the flag true, and anything else gets
                                // a short toast.
                                if (responsePostSendCertiEmail.getErrorCode() == 30013) {
                                    DialogHelper.showMessage(activity, responsePostSendCertiEmail.getMsg(), false, null);
                                } else {
                                    if ("popUp".equals(responsePostSendCertiEmail.getNotiType())) {
                                        DialogHelper.showMessage(activity, responsePostSendCertiEmail.getMsg(), true, null);
                                    } else {
                                        AppUtils.showToast(activity, responsePostSendCertiEmail.getMsg(), Toast.LENGTH_SHORT);
                                    }
                                }
                            }
                            // The key is replaced only when the call succeeded and the returned
                            // key is non-empty. A failed response, or a success with an empty key,
                            // keeps the previous confirmKey.
                            if (!(!z || responsePostSendCertiEmail.getConfirmKey() == null || responsePostSendCertiEmail.getConfirmKey().isEmpty())) {
                                certiEmailFragment.confirmKey = responsePostSendCertiEmail.getConfirmKey();
                            }
                        }
                    }
                }
            });
        }
    }

    static void requestConfirmCerti(final CertiEmailFragment certiEmailFragment) {
        try {
            if (certiEmailFragment.getContext() != null) {
                // Uses the current confirmKey, which is still the initial empty string if no
                // certification send has returned a key.
                BaseRequest requestGetConfirmCerti = new RequestGetConfirmCerti(certiEmailFragment.email, certiEmailFragment.confirmKey);
                UserRepository apiClient = UserRepository.getInstance();
                IOnRequestListener resultListener = new IOnRequestListener() {
                    @Override
                    public final void onResult(boolean z, BaseResponse baseResponse) {
                        ResponseGetConfirmCerti responseGetConfirmCerti = (ResponseGetConfirmCerti) baseResponse;
                        FragmentActivity activity = certiEmailFragment.getActivity();
                        if (activity != null && !AppUtils.isInvalid(certiEmailFragment)) {
                            certiEmailFragment.progressView.setVisibility(View.GONE);
                            if (responseGetConfirmCerti != null) {
                                // On success the pending timer is cancelled and canConfirm is set
                                // to true, so the resend link works right away, and then the host
                                // is told through onConfirmed.
                                if (z) {
                                    certiEmailFragment.timeoutHandler.removeMessages(0);
                                    certiEmailFragment.canConfirm = true;
                                    if (certiEmailFragment.listener != null) {
                                        certiEmailFragment.listener.onConfirmed();
                                    }
                                } else if (responseGetConfirmCerti.getMsg() == null || responseGetConfirmCerti.getMsg().isEmpty()) {
                                    AppUtils.showToast(activity, ErrorCode.getErrorMessage(activity, responseGetConfirmCerti.getErrorCode(), null), Toast.LENGTH_SHORT);
                                } else {
                                    DialogHelper.showMessage(activity, responseGetConfirmCerti.getMsg(), true, null);
                                }
                            }
                        }
                    }
                };
                Object apiService = apiClient.getApi();
                Map<String, String> map = requestGetConfirmCerti.toMap();
                Call apiCall;
                try {
                    Object[] args = {map};
                    // The service class is resolved at runtime and its request method is looked up by name
                    apiCall = (Call) ((Class) ClassResolver.resolve((char) (21827 - Color.green(0)),
                            20 - Color.green(0), -1 - TextUtils.indexOf("", '0', 0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Map.class).invoke(apiService, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from Method.invoke in the same way as
                    // the sign-up check.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                apiCall.enqueue(new BaseResponseCallback(resultListener));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs for unrecognized modes and has no effect.
     */
    static void noop() {
    }

    /**
     * The unchecked cast to T is erased, and T is inferred as an unchecked type at the call sites,
     * so a checked exception escapes without a throws clause. The RuntimeException return type
     * only lets callers write throw in front of the call, because the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
