/*
 * Keeps a countdown's remaining seconds and the send, resend and active flags as LiveData for
 * observers. Text edits go through onTextChanged, which decides whether sending is allowed. Timer
 * ticks arrive through TimerHandler, which writes the remaining seconds and flags via the static
 * accessors here. cancelTimer stops both the tick task and its Timer.
 */
package app;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import java.util.Timer;
import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;
import o.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the countdown state as LiveData. Each mutable MutableLiveData field is paired with a
 * read-only LiveData view of the same object for observers.
 */
public final class CountdownViewModel extends BaseViewModel {

    public com.soldeno.lysn.data.model.api.BaseResponse pendingResponse;

    private final MutableLiveData<Integer> remainingSecondsData = new MutableLiveData<>();

    public final LiveData<Integer> remainingSeconds = remainingSecondsData;

    public final MutableLiveData<Boolean> sendEnabledData = new MutableLiveData<>();

    public final LiveData<Boolean> sendEnabled = sendEnabledData;

    final MutableLiveData<Boolean> countdownActiveData = new MutableLiveData<>();

    public final LiveData<Boolean> countdownActive = countdownActiveData;

    public com.soldeno.lysn.data.model.api.BaseResponse response;

    final MutableLiveData<Boolean> resendEnabledData = new MutableLiveData<>();

    public final LiveData<Boolean> resendEnabled = resendEnabledData;

    Timer timer;

    CountdownTask tickTask;

    /**
     * Static accessors let TimerHandler write to the mutable fields from outside this class.
     */
    public static final MutableLiveData getRemainingSecondsData(CountdownViewModel viewModel) {
        return viewModel.remainingSecondsData;
    }

    public static final MutableLiveData getSendEnabledData(CountdownViewModel viewModel) {
        return viewModel.sendEnabledData;
    }

    static public final void clearText(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "");
        editText.setText("");
    }

    /**
     * The task is cancelled before its Timer. Only the timer reference is cleared, so tickTask
     * still points at the cancelled task afterwards.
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
        // Null and 0 share one message. Codes 30012, 30011, 30013 and 30019 each map to their own,
        // and any other code falls to a common default.
        if (num == null || num.intValue() == 0) {
            return 2131755826;
        }
        return (num != null && num.intValue() == 30012) ? 2131756828 : (num != null && num.intValue() == 30011) ? 2131756827 : (num != null && num.intValue() == 30013) ? 2131756750 : (num != null && num.intValue() == 30019) ? 2131756743 : 2131757040;
    }

    public final void onTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "");
        // Any edit, whatever its length, clears pendingResponse and turns resend off.
        this.pendingResponse = null;
        MutableLiveData<Boolean> enabledData = this.sendEnabledData;
        boolean enabled = false;
        // Sending is enabled only at 4 or more characters. For example, 3 characters give false
        // and 4 give true.
        if (editable.length() > 0 && editable.length() >= 4) {
            enabled = true;
        }
        enabledData.setValue(Boolean.valueOf(enabled));
        this.resendEnabledData.setValue(false);
    }
}
