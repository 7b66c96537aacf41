/*
 * Receives countdown ticks from AuthTimerTask on the looper given to it (the main looper in
 * startTimer), with the remaining seconds in arg1. Each tick publishes that count. At zero or
 * below, the handler marks the task stopped, cancels it and clears requestSuccess.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class AuthViewModel$TimerHandler extends Handler {
    private AuthViewModel viewModel;

    AuthViewModel$TimerHandler(AuthViewModel authViewModel, Looper looper) {
        super(looper);
        this.viewModel = authViewModel;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        AuthViewModel.access$getMutableRemainingSeconds$p(this.viewModel).RemoteActionCompatParcelizer(Integer.valueOf(message.arg1));
        // Reads back the value just posted; a null value is treated as 0 and ends the countdown.
        Integer num = (Integer) this.viewModel.remainingSeconds.getValue();
        int intValue = num == null ? 0 : num.intValue();
        if (intValue <= 0) {
            AuthTimerTask authTimerTask2 = this.viewModel.timerTask;
            if (authTimerTask2 != null) {
                authTimerTask2.stopped = true;
            }
            AuthTimerTask authTimerTask3 = this.viewModel.timerTask;
            if (authTimerTask3 != null) {
                authTimerTask3.cancel();
            }
            this.viewModel.mutableRequestSuccess.RemoteActionCompatParcelizer(Boolean.FALSE);
        } else if (intValue >= 600) {
            this.viewModel.mutableRequestSuccess.RemoteActionCompatParcelizer(Boolean.FALSE);
        }
    }
}
