/*
 * Handles the answer to a check for new event alarms by comparing the server's alarmIdx with the
 * value last stored through ManageSetting. A larger alarmIdx is stored with the current time and
 * ACTION_ALARM_RELOAD is broadcast; an alarmIdx of -1 resets the stored value and the
 * read-notification idx to -1 when -1 was not already stored, with the same time store and
 * broadcast. The callback then gets true with the response; a ret other than true or a failed
 * request gives false.
 */
package app;

import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.infomanage.ManageSetting;
import common.AppUtils;

public final class CalendarCacheNewAlarmCallback extends ApiCallback {
    private CalendarCache cache;
    private CalendarCache.Callback callback;
    /**
     * Used by every settings read and broadcast in onSuccess, so it must be non-null when a
     * successful response arrives.
     */
    private Context context;

    public CalendarCacheNewAlarmCallback(final CalendarCache cache,
                            final CalendarCache.Callback callback,
                            final Context context) {
        super();
        this.cache = cache;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object response) {
        com.soldeno.lysn.calendar.domains.CalendarAPIResponse apiResponse =
                (com.soldeno.lysn.calendar.domains.CalendarAPIResponse) response;

        if (apiResponse != null &&
                apiResponse.ret != null &&
                apiResponse.ret) {
            long alarmIdx = apiResponse.alarmIdx;
            // Example: stored 40 and alarmIdx 42 store 42 and broadcast; alarmIdx 40 or 39 changes
            // nothing, so the reload fires only when the idx grows.
            if (alarmIdx != -1) {
                ManageSetting.getInstance();
                if (alarmIdx > ManageSetting.getEventNewNotificationFlag(this.context)) {
                    ManageSetting.getInstance();
                    ManageSetting.setCheckNewEventAlarmLastTime(this.context, System.currentTimeMillis());
                    ManageSetting.getInstance();
                    ManageSetting.setEventNewNotificationFlag(this.context, apiResponse.alarmIdx);
                    this.context.sendBroadcast(new Intent(AppUtils.ACTION_ALARM_RELOAD));
                }
            } else {
                ManageSetting.getInstance();
                // A -1 from the server resets only once: when -1 is already stored, no setting
                // changes and no broadcast is sent.
                if (ManageSetting.getEventNewNotificationFlag(this.context) != -1) {
                    ManageSetting.getInstance();
                    ManageSetting.setCheckNewEventAlarmLastTime(this.context, System.currentTimeMillis());
                    ManageSetting.getInstance();
                    ManageSetting.setEventNewNotificationFlag(this.context, apiResponse.alarmIdx);
                    ManageSetting.getInstance();
                    ManageSetting.setReadCalendarNotificationIdx(this.context, -1);
                    this.context.sendBroadcast(new Intent(AppUtils.ACTION_ALARM_RELOAD));
                }
            }

            if (this.callback != null) {
                this.callback.onResult(true, apiResponse);
            }
        } else {
            if (this.callback != null) {
                this.callback.onResult(false, apiResponse);
            }
        }
    }

    @Override
    public final void onFailure() {
        if (this.callback != null) {
            this.callback.onResult(false, null);
        }
    }
}
