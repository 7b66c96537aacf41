package o;

import android.view.View;

import com.soldeno.lysn.calendar.domains.Alarm;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the menu item and also as the listener for the alarm picker it opens.
 */
final class AlarmDialogCallback implements MenuDialog.OnMenuClickListener, AlarmSelectDialog.OnAlarmSelectListener {
    private CalendarDetailActivity activity;
    private MessageDialog dialog;

    AlarmDialogCallback(CalendarDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onMenuClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Passes itself, so the picker's choice comes back to onAlarmSelected.
        CalendarDetailActivity.showAlarmSelectDialog(activity, this);
    }

    @Override
    public void onAlarmSelected(List<Integer> intCheckList) {
        ArrayList<Alarm> alarms = null;
        // A null selection saves null alarms rather than an empty list.
        if (intCheckList != null) {
            CalendarApiManager manager = CalendarApiManager.Holder.INSTANCE;
            alarms = CalendarApiManager.toAlarmList(intCheckList, activity.calendarEvent.getCalendarInfo().getAllDayFlag(), activity.eventStartTime);
        }
        CalendarDetailActivity.saveAlarms(activity, alarms);
    }
}
