package app;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the countdown state as LiveData. Each mutable SettableLiveData field is paired with a
 * read-only LiveData view of the same object for observers.
 */
public final class CountdownViewModel extends BaseViewModel {

    public com.soldeno.lysn.data.model.api.BaseResponse pendingResponse;

    private final SettableLiveData<Integer> remainingSecondsData = new SettableLiveData<>();

    public final LiveData<Integer> remainingSeconds = remainingSecondsData;

    public final SettableLiveData<Boolean> sendEnabledData = new SettableLiveData<>();

    public final LiveData<Boolean> sendEnabled = sendEnabledData;

    final SettableLiveData<Boolean> countdownActiveData = new SettableLiveData<>();

    public final LiveData<Boolean> countdownActive = countdownActiveData;

    public com.soldeno.lysn.data.model.api.BaseResponse response;

    final SettableLiveData<Boolean> resendEnabledData = new SettableLiveData<>();

    public final LiveData<Boolean> resendEnabled = resendEnabledData;

    Timer timer;

    CountdownTask tickTask;

    public static final SettableLiveData getRemainingSecondsData(CountdownViewModel viewModel) {
        return viewModel.remainingSecondsData;
    }

    public static final SettableLiveData getSendEnabledData(CountdownViewModel viewModel) {
        return viewModel.sendEnabledData;
    }

    static public final void clearText(EditText editText) {
        NullChecks.checkParameter(editText, "");
        editText.setText("");
    }

    /**
     * Cancels the tick task first, then the Timer. Either may be null. Only the timer reference is
     * cleared; tickTask keeps its reference.
     */
    public final void cancelTimer() {
        TimerTask timerTask = this.tickTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
    }

    /** Maps a result code to the string resource of its message. */
    static public final int getErrorMessageRes(Integer num) {
        // A null code and a code of 0 map to the same message.
        if (num == null || num.intValue() == 0) {
            return 2131755826;
        }
        // Codes 30012, 30011, 30013 and 30019 each have their own message. Any other non-zero code
        // gets the shared fallback.
        return (num != null && num.intValue() == 30012) ? 2131756828 : (num != null && num.intValue() == 30011) ? 2131756827 : (num != null && num.intValue() == 30013) ? 2131756750 : (num != null && num.intValue() == 30019) ? 2131756743 : 2131757040;
    }

    /**
     * Any edit drops pendingResponse and turns resend off. Send is enabled only when the input is
     * at least 4 characters long.
     */
    public final void onTextChanged(Editable editable) {
        NullChecks.checkParameter(editable, "");
        this.pendingResponse = null;
        SettableLiveData<Boolean> enabledData = this.sendEnabledData;
        boolean enabled = false;
        // The length >= 4 test alone decides: 3 characters gives false and 4 gives true.
        if (editable.length() > 0 && editable.length() >= 4) {
            enabled = true;
        }
        enabledData.setValue(Boolean.valueOf(enabled));
        this.resendEnabledData.setValue(false);
    }
}
