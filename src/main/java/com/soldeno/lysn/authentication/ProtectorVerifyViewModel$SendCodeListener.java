/*
 * Handles the answer to a code-send request made by requestCode, with isRetry choosing how error
 * codes become messages. A failed call or a non-empty server message ends in a toast, and a mapped
 * non-empty error string ends in errorMessage. Otherwise the response is stored, sendSucceeded is
 * set from its ret flag, and on success a fresh CountdownTask is scheduled on the model's shared
 * Timer. Each path that reaches the end also clears verifyResponse and verified.
 */
package com.soldeno.lysn.authentication;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

import common.AppContextHolder;
import app.CountdownTask;

public final class ProtectorVerifyViewModel$SendCodeListener implements IOnRequestListener<BaseResponse> {
    private static int sOffset = 0;
    private static int sSeed = 1;
    private ProtectorVerifyViewModel val$model;
    /**
     * Copied from the requestCode call that created this listener; true takes the retry error
     * branch.
     */
    private boolean val$isRetry;
    /**
     * The key that decode XORs with each byte.
     */
    private static byte XOR_KEY = -46;

    ProtectorVerifyViewModel$SendCodeListener(ProtectorVerifyViewModel protectorVerifyViewModel, boolean z) {
        this.val$model = protectorVerifyViewModel;
        this.val$isRetry = z;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ProtectorVerifyViewModel.getRequesting(this.val$model).postValue(Boolean.FALSE);
        boolean z2 = false;
        if (!z) {
            ProtectorVerifyViewModel.getToastMessage(this.val$model).postValue(AppContextHolder.getContext().getString(R.string.error_un_known));
            return;
        }
        // Any non-empty server message takes priority over error codes and stops processing here.
        if (baseResponse != null && baseResponse.getMsg() != null) {
            String msg = baseResponse.getMsg();
            if (msg != null && msg.length() > 0) {
                ProtectorVerifyViewModel.getToastMessage(this.val$model).postValue(baseResponse.getMsg());
                return;
            }
        }
        if (this.val$isRetry) {
            int i = sOffset + 59;
            sSeed = i % 128;
            Context context = AppContextHolder.getContext();
            if (i % 2 == 0) {
                // Always throws a NullPointerException.
                int length = ((Object[]) null).length;
            }
            Integer errorCode;
            if (baseResponse == null) {
                errorCode = null;
            } else {
                errorCode = baseResponse.getErrorCode();
                int i2 = sSeed + 115;
                sOffset = i2 % 128;
                int i3 = i2 % 2;
            }
            // errorMessageRes maps every code, null included, to a string resource. Only an empty
            // resolved string lets a retry fall through to the send-state handling below.
            String string2 = context.getString(ProtectorVerifyViewModel.errorMessageRes(errorCode));
            // Strings with this prefix are stored encoded.
            if (string2.startsWith("#'%")) {
                String substring2 = string2.substring(3);
                Object[] objArr2 = new Object[1];
                decode(substring2, objArr2);
                string2 = ((String) objArr2[0]).intern();
            }
            Intrinsics.checkNotNullExpressionValue(string2, "");
            boolean hasMessage;
            if (string2.length() > 0) {
                int i4 = sSeed + 33;
                sOffset = i4 % 128;
                int i5 = i4 % 2;
                hasMessage = true;
            } else {
                hasMessage = false;
            }
            if (hasMessage) {
                int i6 = sSeed + 95;
                sOffset = i6 % 128;
                if (i6 % 2 != 0) {
                    ProtectorVerifyViewModel.getErrorMessage(this.val$model).postValue(string2);
                    // Always throws a NullPointerException.
                    ((ProtectorVerifyViewModel$SendCodeListener) null).hashCodeAccessor();
                    return;
                }
                ProtectorVerifyViewModel.getErrorMessage(this.val$model).postValue(string2);
                return;
            }
        } else {
            Integer errorCode;
            if (baseResponse == null) {
                errorCode = null;
            } else {
                errorCode = baseResponse.getErrorCode();
                int i = sSeed + 111;
                sOffset = i % 128;
                int i2 = i % 2;
            }
            boolean showError;
            // In the first-send branch only selected codes produce a message. Any other code, or a
            // null code, falls through to the send-state handling.
            if (errorCode != null && errorCode.intValue() == 30019) {
                showError = true;
            } else if (errorCode != null) {
                int i3 = sSeed + 27;
                sOffset = i3 % 128;
                int i4 = i3 % 2;
                int intValue = errorCode.intValue();
                showError = i4 != 0 ? intValue == 19885 : intValue == 30013;
            } else {
                showError = false;
            }
            if (showError) {
                // baseResponse is non-null here, because showError can only be true when errorCode
                // was read from it.
                String string = AppContextHolder.getContext().getString(ProtectorVerifyViewModel.errorMessageRes(Integer.valueOf(baseResponse.getErrorCode())));
                if (string.startsWith("#'%")) {
                    int i5 = sOffset + 45;
                    sSeed = i5 % 128;
                    int i6 = i5 % 2;
                    String substring = string.substring(3);
                    Object[] objArr = new Object[1];
                    decode(substring, objArr);
                    string = ((String) objArr[0]).intern();
                }
                Intrinsics.checkNotNullExpressionValue(string, "");
                if (string.length() > 0) {
                    ProtectorVerifyViewModel.getErrorMessage(this.val$model).postValue(string);
                    return;
                }
            }
        }
        this.val$model.sendCodeResponse = baseResponse;
        ProtectorVerifyViewModel protectorVerifyViewModel = this.val$model;
        if (baseResponse != null) {
            z2 = Intrinsics.areEqual(baseResponse.getRet(), Boolean.TRUE);
        }
        // updateSendState uses setValue, so sendSucceeded already holds the new value when it is
        // read on the next line.
        protectorVerifyViewModel.updateSendState(z2);
        if (Intrinsics.areEqual(this.val$model.sendSucceeded.getValue(), Boolean.TRUE)) {
            ProtectorVerifyViewModel.getRequestEnabled(this.val$model).postValue(Boolean.FALSE);
            ProtectorVerifyViewModel.getCodeRequested(this.val$model).postValue(Boolean.TRUE);
            ProtectorVerifyViewModel protectorVerifyViewModel2 = this.val$model;
            // A cancelled java.util.Timer cannot schedule again, and cancelTimer sets the field to
            // null, so a new Timer is made here. An existing Timer is kept and only its old task
            // is cancelled, because a TimerTask cannot be scheduled twice.
            if (protectorVerifyViewModel2.timer == null) {
                protectorVerifyViewModel2.timer = new Timer("Timer-auth");
            } else {
                TimerTask timerTask = protectorVerifyViewModel2.countdownTask;
                if (timerTask != null) {
                    timerTask.cancel();
                }
            }
            // The handler gets the main looper, so ticks reach CountdownHandler.handleMessage on
            // the main thread, where LiveData setValue is allowed.
            CountdownTask countdownTask = protectorVerifyViewModel2.countdownTask = new CountdownTask(System.currentTimeMillis(), new ProtectorVerifyViewModel$CountdownHandler(protectorVerifyViewModel2, Looper.getMainLooper()));
            Timer timer = protectorVerifyViewModel2.timer;
            if (timer != null) {
                // Runs at once and then every 1000 ms on the Timer's own thread.
                timer.schedule(countdownTask, 0L, 1000L);
            }
            ProtectorVerifyViewModel.getSignUpDone(this.val$model).postValue(Boolean.TRUE);
        }
        // Clearing these means a code checked earlier no longer counts once a send completes.
        this.val$model.verifyResponse = null;
        this.val$model.mutableVerified.setValue(Boolean.FALSE);
    }

    private void decode(String str, Object[] objArr) {
        // Decodes Base64 with default flags, then reads the bytes from the end: output[i] is
        // input[length - 1 - i] XOR XOR_KEY, so for three bytes output[0] comes from input[2]. The
        // bytes are decoded as UTF-8 into objArr[0].
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ XOR_KEY);
        }
        objArr[0] = new String(bArr, StandardCharsets.UTF_8);
    }

    private int hashCodeAccessor() {
        // Returns the Object identity hash of this listener.
        return super.hashCode();
    }
}
