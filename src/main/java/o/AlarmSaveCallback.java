/*
 * Handles the server's answer to saving the shown event's alarms. On success it copies the saved
 * alarms into the event's member info and redoes this event's local alarms. It then writes the
 * event to the CalendarCache singleton and refreshes the alarm view. On failure it shows an error
 * toast and closes the activity.
 */
package o;

import app.CalendarCache;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.calendar.domains.CalendarAPIResponse;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.ArrayList;
import java.util.List;

final class AlarmSaveCallback implements CalendarCache.Callback {
    private CalendarDetailActivity activity;
    private ArrayList alarms;
    private boolean alarmsCleared;

    AlarmSaveCallback(CalendarDetailActivity activity, ArrayList alarms, boolean alarmsCleared) {
        this.activity = activity;
        this.alarms = alarms;
        // Always off; the passed flag is ignored.
        this.alarmsCleared = false;
    }

    @Override
    public void onResult(boolean isSuccess, CalendarAPIResponse response) {
        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        activity.progressView.setVisibility(View.GONE);
        // Success needs all three: the flag, a response, and an errorCode of zero or below. For
        // example, errorCode 0 passes, while 1 goes to the error branch.
        if ((isSuccess == true) && (response != null) && (response.errorCode <= 0)) {
            // Without a current event there is nothing to update, and the progress view has
            // already been hidden.
            if (activity.calendarEvent == null) return;

            activity.calendarEvent.getMemberInfo().setAlarmList(alarms);
            // rescheduleAlarm and removeEventSystemAlarm run for this calendarIdx before any new
            // scheduling below.
            CalendarAlarmReceiver.rescheduleAlarm(activity, activity.calendarIdx);
            ManageSetting.getInstance().removeEventSystemAlarm(activity, activity.calendarIdx);
            // Scheduling is skipped when the stored alarm list is null, for example when alarms
            // was passed in as null.
            if ((activity.calendarEvent.getMemberInfo() != null) && (activity.calendarEvent.getMemberInfo().getAlarmList() != null)) {
                List<Event> events = new ArrayList<>();
                events.add(activity.calendarEvent);

                CalendarAlarmReceiver.scheduleAlarms(activity, events, false);
            }

            List<Event> events = new ArrayList<>();
            events.add(activity.calendarEvent);
            // The cache receives the same event object, now carrying the new alarm list.
            CalendarCache.InstanceHolder.INSTANCE.putEvents(events);

            if (alarmsCleared && ((activity.calendarEvent.getMemberInfo().getAlarmList() == null) || (activity.calendarEvent.getMemberInfo().getAlarmList().size() <= 0))) {
                AppUtils.showToast(activity, activity.getString(2131755838), Toast.LENGTH_SHORT);
            }

            CalendarDetailActivity.refreshAlarmView(activity);
        } else {
            // -1 is passed when there is no response to read an error code from.
            int errorCode = -1;
            if (response != null) {
                errorCode = response.errorCode;
            }
            ErrorCode.onShowErrorToast(activity, errorCode, null);
            activity.finish();
        }
    }
}
