/*
 * Turns the alarm options picked in the alarm select dialog into Alarm objects and passes them to
 * CalendarDetailActivity.applyAlarmList.
 */
package o;

import app.CalendarCache;

import com.soldeno.lysn.calendar.domains.Alarm;

import java.util.ArrayList;
import java.util.List;

final class AlarmListCallback implements AlarmSelectDialog.OnAlarmSelectListener {
    private CalendarDetailActivity activity;

    AlarmListCallback(CalendarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlarmSelected(List<Integer> intCheckList) {
        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        // The conversion uses the event's all-day flag and the activity's eventStartTime, so both
        // must be set before the picker returns.
        ArrayList<Alarm> alarms = CalendarCache.optionsToAlarms(intCheckList, activity.calendarEvent.getCalendarInfo().getAllDayFlag(), activity.eventStartTime);
        CalendarDetailActivity.applyAlarmList(activity, alarms);
    }
}
