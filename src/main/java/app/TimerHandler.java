/*
 * Handler that turns each CountdownTask message's arg1 into the view model's remaining seconds. At
 * zero or below, it stops the tick task and turns off both send and resend. At 600 or more, it
 * only turns off resend.
 */
package app;

import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class TimerHandler extends Handler {
    TimerHandler(CountdownViewModel countdownViewModel) {
        super();
        this.owner = countdownViewModel;
    }

    private CountdownViewModel owner;

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "");
        super.handleMessage(message);
        // setValue is synchronous and must run on the main thread. The read below therefore sees
        // arg1 again, with null treated as 0.
        CountdownViewModel.getRemainingSecondsData(this.owner).setValue(Integer.valueOf(message.arg1));
        Integer value = this.owner.remainingSeconds.getValue();
        int remaining;
        if (value == null) {
            remaining = 0;
        } else {
            remaining = value.intValue();
        }
        CountdownViewModel countdownViewModel;
        CountdownTask countdownTask;
        MutableLiveData<Boolean> sendEnabledData;
        if (remaining <= 0) {
            countdownViewModel = this.owner;
            countdownTask = countdownViewModel.tickTask;
            if (countdownTask != null) {
                // The flag stops run() from posting again if the Timer fires once more before
                // cancel() takes effect.
                countdownTask.cancelled = true;
            }
            TimerTask timerTask = countdownViewModel.tickTask;
            if (timerTask != null) {
                timerTask.cancel();
            }
            this.owner.resendEnabledData.setValue(Boolean.FALSE);
            sendEnabledData = CountdownViewModel.getSendEnabledData(this.owner);
            sendEnabledData.setValue(Boolean.FALSE);
        } else {
            if (remaining >= 600) {
                this.owner.resendEnabledData.setValue(Boolean.FALSE);
            }
        }
    }
}
