/*
 * Receives countdown ticks on the looper it is built with and copies each tick into the view
 * model's retry time. At zero or below it stops the countdown task and resets verified and
 * loading; at 600 or more it only resets verified. SendCodeListener builds it with the main
 * looper, so its setValue calls run on the main thread.
 */
package com.soldeno.lysn.authentication;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.TimerTask;

import app.CountdownTask;

public final class ProtectorVerifyViewModel$CountdownHandler extends Handler {
    private ProtectorVerifyViewModel countdownModel;

    ProtectorVerifyViewModel$CountdownHandler(ProtectorVerifyViewModel protectorVerifyViewModel, Looper looper) {
        super(looper);
        this.countdownModel = protectorVerifyViewModel;
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "");
        super.handleMessage(message);
        // The tick value arrives in arg1. It is set first so the read below sees it, because
        // setValue updates the value synchronously. A null read counts as 0, so the else branch
        // only runs with a non-null num.
        ProtectorVerifyViewModel.getRetryTime(this.countdownModel).setValue(Integer.valueOf(message.arg1));
        Integer num = this.countdownModel.retryTime.getValue();
        if ((num == null ? 0 : num.intValue()) <= 0) {
            CountdownTask countdownTask = this.countdownModel.countdownTask;
            if (countdownTask != null) {
                countdownTask.cancelled = true;
            }
            TimerTask countdownTask2 = this.countdownModel.countdownTask;
            if (countdownTask2 != null) {
                countdownTask2.cancel();
            }
            this.countdownModel.mutableVerified.setValue(Boolean.FALSE);
            ProtectorVerifyViewModel.getLoading(this.countdownModel).setValue(Boolean.FALSE);
        } else if (num.intValue() >= 600) {
            this.countdownModel.mutableVerified.setValue(Boolean.FALSE);
        }
    }
}
