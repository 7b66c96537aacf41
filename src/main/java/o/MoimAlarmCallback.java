/*
 * Handles the reply to an alarm-status request by first running the optional completion and then
 * comparing the reply's alarm index with the new-notification flag stored through ManageSetting.
 * When they differ in the ways checked below, it stores the new index and the check time, then
 * broadcasts AppUtils.ACTION_ALARM_RELOAD so receivers reload alarms. A null reply ends with no
 * further action. A reply without data shows an error toast and stops.
 */
package o;

import common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

/**
 * Api Callback for moimAlarm
 */
public final class MoimAlarmCallback implements IOnMoimBaseRequestListener<MoimAPIResponseData> {

    /**
     * Optional, with every use null-checked; it runs before any reply handling and also on
     * failure, so the caller is told the request finished even when the reply is unusable.
     */
    private Function0<Unit> onComplete;
    private Context context;

    MoimAlarmCallback(Function0<Unit> onComplete, Context context) {
        this.onComplete = onComplete;
        this.context = context;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (onComplete != null) {
            onComplete.invoke();
        }

        if (response == null) {
            return;
        }

        MoimAPIResponseData responseData = response.getData();
        if (responseData == null) {
            ErrorCode.onShowErrorToast(context, response.getErrorCode(), response.getDetail());
            return;
        }
        // A received index of -1 is handled in the else branch; any other index is stored only
        // when larger than the saved flag, e.g. saved 5 and received 7 stores 7 and broadcasts,
        // while received 5 or 3 changes nothing.
        if (responseData.alarmIdx != -1) {
            if (responseData.alarmIdx > ManageSetting.getNewNotificationFlag(context)) {
                ManageSetting.setCheckNewMoimAlarmLastTime(context, System.currentTimeMillis());
                ManageSetting.saveNewNotificationFlag(context, responseData.alarmIdx);
                Intent intent = new Intent(AppUtils.ACTION_ALARM_RELOAD);
                // Only the broadcast is guarded; the settings calls above receive the context
                // unchecked.
                if (context != null) {
                    context.sendBroadcast(intent);
                }
            }
        } else {
            // Received -1 resets state only when the saved flag is not already -1, which also sets
            // the read index to -1; a second -1 reply in a row broadcasts nothing.
            if (ManageSetting.getNewNotificationFlag(context) != -1) {
                ManageSetting.setCheckNewMoimAlarmLastTime(context, System.currentTimeMillis());
                ManageSetting.saveNewNotificationFlag(context, responseData.alarmIdx);
                ManageSetting.saveReadNotificationIdx(context, -1);
                Intent intent = new Intent(AppUtils.ACTION_ALARM_RELOAD);
                if (context != null) {
                    context.sendBroadcast(intent);
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
