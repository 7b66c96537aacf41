/*
 * Serves two steps in turn. Clicking the dialog item dismisses the dialog, if any, and opens the
 * alarm select dialog with this same object as its listener. The picked options then come back to
 * onAlarmSelected, which saves them through CalendarDetailActivity.saveAlarms.
 */
package o;

import app.CalendarCache;

import android.view.View;

import com.soldeno.lysn.calendar.domains.Alarm;

import java.util.ArrayList;
import java.util.List;

final class AlarmDialogCallback implements DialogItem.OnClickListener, AlarmSelectDialog.OnAlarmSelectListener {
    private CalendarDetailActivity activity;
    private MessageDialog dialog;

    AlarmDialogCallback(CalendarDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        CalendarDetailActivity.showAlarmSelectDialog(activity, this);
    }

    @Override
    public void onAlarmSelected(List<Integer> intCheckList) {
        // A null check list is passed to saveAlarms as null and is never converted.
        ArrayList<Alarm> alarms = null;
        if (intCheckList != null) {
            alarms = CalendarCache.optionsToAlarms(intCheckList, activity.calendarEvent.getCalendarInfo().getAllDayFlag(), activity.eventStartTime);
        }
        CalendarDetailActivity.saveAlarms(activity, alarms);
    }
}
