/*
 * Holds an email verification screen's state as LiveData pairs: a mutable field written here and
 * by the listeners, and a read-only view of the same object for observers. onSubmit dispatches on
 * mode: mode 0 calls checkEmailAndRequest, and modes 1 and 2 call sendEmailCode. Each checks the
 * email or the resend interval, sets loading and enqueues a call whose listener updates these
 * fields. A successful result runs startTimer, whose per-second task reaches
 * AuthViewModel$TimerHandler on the main looper and drives remainingSeconds. onCleared stops both
 * the task and the timer.
 */
package o;

import retrofit2.Call;
import android.content.Context;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.RequestPostPasswordSendEmailCode;
import com.soldeno.lysn.userobject.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;
import common.AppContextHolder;

public final class AuthViewModel extends BaseViewModel {
    /**
     * Current countdown task; replaced by startTimer and cancelled by the timer handler or
     * onCleared.
     */
    AuthTimerTask timerTask;
    /**
     * Response of the latest request; the result listeners reset it to null once a result has been
     * handled.
     */
    public BaseResponse response;
    /**
     * Kept by the result listeners; reset to null when the email fails the format check.
     */
    public BaseResponse lastResponse;
    /**
     * Created on the first startTimer and dropped in onCleared, so a cancelled Timer is never
     * scheduled again.
     */
    private Timer authTimer;
    public final ValueLiveData<String> mutableEmail = new ValueLiveData<>("");
    public final LiveData<String> email = mutableEmail;
    public final ValueLiveData<String> mutableNotice = new ValueLiveData<>();
    public final LiveData<String> notice = mutableNotice;
    /**
     * Other classes reach these private fields only through the static accessors at the end of the
     * class.
     */
    private final ValueLiveData<Boolean> mutableDone = new ValueLiveData<>();
    final LiveData<Boolean> done = mutableDone;
    private final ValueLiveData<Boolean> mutableFinished = new ValueLiveData<>();
    final LiveData<Boolean> finished = mutableFinished;
    private final ValueLiveData<String> mutableErrorMessage = new ValueLiveData<>();
    final LiveData<String> errorMessage = mutableErrorMessage;
    final ValueLiveData<Integer> mutableMode = new ValueLiveData<>();
    public final LiveData<Integer> mode = mutableMode;
    public final ValueLiveData<Boolean> mutableLoading = new ValueLiveData<>();
    public final LiveData<Boolean> loading = mutableLoading;
    final ValueLiveData<String> mutableStatus = new ValueLiveData<>();
    public final LiveData<String> status = mutableStatus;
    final ValueLiveData<Boolean> mutableCodeSent = new ValueLiveData<>();
    final LiveData<Boolean> codeSent = mutableCodeSent;
    private final ValueLiveData<Integer> mutableRemainingSeconds = new ValueLiveData<>();
    public final LiveData<Integer> remainingSeconds = mutableRemainingSeconds;
    private final ValueLiveData<Boolean> mutableSecondStep = new ValueLiveData<>();
    final LiveData<Boolean> secondStep = mutableSecondStep;
    final ValueLiveData<Boolean> mutableFirstStep = new ValueLiveData<>();
    final LiveData<Boolean> firstStep = mutableFirstStep;
    public final ValueLiveData<Boolean> mutableSending = new ValueLiveData<>();
    private final LiveData<Boolean> sending = mutableSending;
    public final ValueLiveData<Boolean> mutableButtonEnabled = new ValueLiveData<>();
    public final LiveData<Boolean> buttonEnabled = mutableButtonEnabled;
    final ValueLiveData<Boolean> mutableResendEnabled = new ValueLiveData<>();
    public final LiveData<Boolean> resendEnabled = mutableResendEnabled;
    public final ValueLiveData<Boolean> mutableSubmitEnabled = new ValueLiveData<>();
    public final LiveData<Boolean> submitEnabled = mutableSubmitEnabled;
    private final ValueLiveData<Boolean> mutableVerified = new ValueLiveData<>();
    public final LiveData<Boolean> verified = mutableVerified;
    public final ValueLiveData<Boolean> mutableRequestSuccess = new ValueLiveData<>();
    public final LiveData<Boolean> requestSuccess = mutableRequestSuccess;

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancels the task before the timer, so no further ticks are posted once the view model is
        // cleared.
        TimerTask timerTask = this.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        Timer timer = this.authTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.authTimer = null;
    }

    /**
     * A true value also clears the notice and disables the send and submit buttons; false only
     * publishes the flag.
     */
    public final void setVerified(boolean z) {
        this.mutableVerified.RemoteActionCompatParcelizer(Boolean.valueOf(z));
        if (z) {
            this.mutableNotice.RemoteActionCompatParcelizer("");
            this.mutableButtonEnabled.RemoteActionCompatParcelizer(Boolean.FALSE);
            this.mutableSubmitEnabled.RemoteActionCompatParcelizer(Boolean.FALSE);
        }
    }

    /**
     * Keeps one Timer but swaps the task, cancelling the old one so two countdowns never run at
     * once.
     */
    public final void startTimer() {
        if (this.authTimer == null) {
            this.authTimer = new Timer("Timer-auth");
        } else {
            TimerTask timerTask = this.timerTask;
            if (timerTask != null) {
                timerTask.cancel();
            }
        }
        // The new task gets the start time and a handler on the main looper, so its ticks update
        // LiveData on the UI thread.
        this.timerTask = new AuthTimerTask(System.currentTimeMillis(), new AuthViewModel$TimerHandler(this, Looper.getMainLooper()));
        Timer timer = this.authTimer;
        if (timer != null) {
            // No initial delay, then one run every 1000 ms.
            timer.schedule(this.timerTask, 0L, 1000L);
        }
    }

    public static void clearText(EditText editText) {
        editText.setText("");
    }

    // Maps a server error code to the resource id of its message.
    public static int getErrorStringRes(Integer num) {
        // Null and 0 share one resource; 30011, 30012, 30013 and 30019 each have their own, and
        // any other code gets the last one.
        return (num == null || num.intValue() == 0) ? 2131755826
                : num.intValue() == 30012 ? 2131756828
                : num.intValue() == 30011 ? 2131756827
                : num.intValue() == 30013 ? 2131756750
                : num.intValue() == 30019 ? 2131756743 : 2131757040;
    }

    public static String getUserAccount() {
        String userAccount;
        // Returns the stored user's account, or an empty string when there is no user info or no
        // account.
        UserInfo userinfo = ApiManager.Companion.getInstance().userRepository.getUserInfo();
        return (userinfo == null || (userAccount = userinfo.getUserAccount()) == null) ? "" : userAccount;
    }

    public static SpannableString getUnderlinedText() {
        String string = AppContextHolder.getContext().getString(2131756208);
        SpannableString spannableString = new SpannableString(string);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the underline covers exactly the loaded
        // text.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 33);
        return spannableString;
    }

    public final void onSubmit(boolean z) {
        // A null mode, or any mode other than 0, 1 or 2, does nothing; z is passed through
        // unchanged.
        Integer num = (Integer) this.mutableMode.getValue();
        if (num != null) {
            int intValue = num.intValue();
            if (intValue != 0) {
                if (intValue != 1 && intValue != 2) {
                    return;
                }
            } else {
                checkEmailAndRequest(z);
                return;
            }
            sendEmailCode(z);
        }
    }

    /**
     * Needs a non-empty email. With z set, it checks the countdown interval instead of the email
     * format. Without z, an invalid address resets lastResponse and verification and stops.
     * Otherwise it sets loading and enqueues the request with EmailRequestListener.
     */
    private final void checkEmailAndRequest(boolean z) {
        Context context = AppContextHolder.getContext();
        String str = (String) this.email.getValue();
        if (str == null || str.length() == 0) {
            return;
        }
        if (z) {
            Integer num = (Integer) this.mutableRemainingSeconds.getValue();
            SubscriptionPopup subscriptionPopup;
            // Elapsed time is taken as 600 minus the remaining seconds: remaining 560 gives 40 and
            // is refused with the 30019 text, while remaining 530 gives 70 and goes on.
            if (num != null) {
                // A new request is only made once more than 60 seconds have elapsed.
                if (600 - num.intValue() <= 60) {
                    String string = context.getString(getErrorStringRes(Integer.valueOf(30019)));
                    if (string.startsWith("#'%")) {
                        Object[] objArr = new Object[1];
                        decode(string.substring(3), objArr);
                        string = ((String) objArr[0]).intern();
                    }
                    this.mutableErrorMessage.IconCompatParcelizer(string);
                    return;
                }
                // SubscriptionPopup.INSTANCE is used here only as a non-null marker; with no
                // countdown value yet it stays null and no request is made.
                subscriptionPopup = SubscriptionPopup.INSTANCE;
            } else {
                subscriptionPopup = null;
            }
            if (subscriptionPopup == null) {
                return;
            }
        } else if (!Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
            this.lastResponse = null;
            setVerified(false);
            return;
        }
        this.mutableLoading.IconCompatParcelizer(Boolean.TRUE);
        ApiManager apiManager = ApiManager.Companion.getInstance();
        AuthViewModel$EmailRequestListener listener = new AuthViewModel$EmailRequestListener(this, context, z);
        Object service = apiManager.serviceProvider.getService();
        BaseRequest baseRequest = new BaseRequest();
        Call call;
        try {
            // The service class is resolved and called at runtime.
            call = (Call) ((Class<?>) ClassResolver.resolve((char) 21827, 20, 0))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", BaseRequest.class)
                    .invoke(service, baseRequest);
        } catch (Throwable e) {
            // Reflection wraps failures of the invoked method, so the cause is rethrown when
            // present; otherwise the throwable itself is rethrown unchecked.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // Runs asynchronously; EmailRequestListener later clears loading and updates verification
        // and done.
        call.enqueue(new ResponseCallback(null, listener));
    }

    /**
     * Same checks and interval rule as checkEmailAndRequest, but it sends a
     * RequestPostPasswordSendEmailCode built from the email and reports to SendCodeListener.
     */
    private final void sendEmailCode(boolean z) {
        Context context = AppContextHolder.getContext();
        String str = (String) this.email.getValue();
        if (str == null || str.length() == 0) {
            return;
        }
        if (z) {
            Integer num = (Integer) this.mutableRemainingSeconds.getValue();
            SubscriptionPopup subscriptionPopup;
            // As in checkEmailAndRequest, remaining 560 gives 40 elapsed and is refused, and
            // remaining 530 gives 70 and proceeds.
            if (num != null) {
                // A new code is only sent once more than 60 seconds have elapsed.
                if (600 - num.intValue() <= 60) {
                    String string = context.getString(getErrorStringRes(Integer.valueOf(30019)));
                    if (string.startsWith("#'%")) {
                        Object[] objArr = new Object[1];
                        decode(string.substring(3), objArr);
                        string = ((String) objArr[0]).intern();
                    }
                    this.mutableErrorMessage.IconCompatParcelizer(string);
                    return;
                }
                subscriptionPopup = SubscriptionPopup.INSTANCE;
            } else {
                subscriptionPopup = null;
            }
            if (subscriptionPopup == null) {
                return;
            }
        } else if (!Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
            this.lastResponse = null;
            setVerified(false);
            return;
        }
        this.mutableLoading.IconCompatParcelizer(Boolean.TRUE);
        // Built from the same email value that passed the checks above.
        RequestPostPasswordSendEmailCode code = new RequestPostPasswordSendEmailCode(str);
        ApiManager apiManager = ApiManager.Companion.getInstance();
        AuthViewModel$SendCodeListener listener = new AuthViewModel$SendCodeListener(this, z, context);
        Object service = apiManager.serviceProvider.getService();
        Call call;
        try {
            // The service class is resolved and called at runtime.
            call = (Call) ((Class<?>) ClassResolver.resolve((char) 21827, 20, 0))
                    .getMethod("write", RequestPostPasswordSendEmailCode.class)
                    .invoke(service, code);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        call.enqueue(new ResponseCallback(null, listener));
    }

    /**
     * Called from the static initializer, so the key is set before any instance can call decode.
     */
    static void initXorKey() {
        xorKey = (byte) -46;
    }

    // Restores an encoded string: Base64-decodes it, reverses the bytes and XORs each with the key.
    private void decode(String s, Object[] objArr) {
        byte[] bytes;
        bytes = android.util.Base64.decode(s, 0);
        byte[] bArr;
        bArr = new byte[bytes.length];
        // Output byte i comes from input byte length-1-i, so input b0 b1 b2 gives b2^k, b1^k,
        // b0^k.
        for (int i = 0; i < bytes.length; i++) {
            bArr[i] = (byte) (xorKey ^ bytes[bytes.length - i - 1]);
        }
        // The result is returned through objArr[0]; callers cast it back to String.
        objArr[0] = new String(bArr, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no initializer of its own, so it keeps the value initXorKey assigns in the static block.
     */
    private static byte xorKey;

    static {
        initXorKey();
        new Marker((byte) 0);
    }

    /**
     * Holds no state; the public byte constructor ignores its argument and delegates to the
     * private one.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    /**
     * Each accessor returns the same object that the matching read-only field exposes, so a write
     * through it reaches that field's observers.
     */
    public static final ValueLiveData access$getMutableSecondStep$p(AuthViewModel authViewModel) {
        return authViewModel.mutableSecondStep;
    }

    public static final ValueLiveData access$getMutableFirstStep$p(AuthViewModel authViewModel) {
        return authViewModel.mutableFirstStep;
    }

    public static final ValueLiveData access$getMutableErrorMessage$p(AuthViewModel authViewModel) {
        return authViewModel.mutableErrorMessage;
    }

    public static final ValueLiveData access$getMutableRemainingSeconds$p(AuthViewModel authViewModel) {
        return authViewModel.mutableRemainingSeconds;
    }

    public static final ValueLiveData access$getMutableFinished$p(AuthViewModel authViewModel) {
        return authViewModel.mutableFinished;
    }

    public static final ValueLiveData access$getMutableDone$p(AuthViewModel authViewModel) {
        return authViewModel.mutableDone;
    }

    public static final ValueLiveData access$getMutableResendEnabled$p(AuthViewModel authViewModel) {
        return authViewModel.mutableResendEnabled;
    }

    public static final ValueLiveData access$getMutableLoading$p(AuthViewModel authViewModel) {
        return authViewModel.mutableLoading;
    }

}
