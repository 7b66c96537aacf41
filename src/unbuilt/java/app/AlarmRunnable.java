/*
 * Decides what an alarm entry leads to for the AlarmActivity reached through the handler: either
 * an error toast or the detail screen of the calendar event it points to. run uses the AlarmInfo
 * given to the constructor and does nothing once that activity is destroyed or when the info is
 * null.
 */
package app;

import o.CalendarDetailActivity;

import android.content.Intent;
import android.widget.Toast;

import com.soldeno.lysn.domains.ErrorCode;
import common.AppUtils;

public final class AlarmRunnable implements ActionRunner.Action {
    private AlarmActivity.AlarmHandler context;
    private com.soldeno.lysn.calendar.domains.AlarmInfo alarmInfo;

    @Override
    public final void run() {
        AlarmActivity.AlarmHandler em = context;
        com.soldeno.lysn.calendar.domains.AlarmInfo alarmInfo =
                this.alarmInfo;
        AlarmActivity activity = em.activity;
        if (!activity.destroyed) {
            if (alarmInfo != null) {
                // Message code "5009" is handled first and ends with the 7000006 error toast,
                // before the calendar index is even read.
                if ("5009".equals(alarmInfo.getMessageCode())) {
                    final String message =
                            ErrorCode.getErrorMessage(activity, 7000006, null);
                    // If no message is found for the code, no toast appears, but the run still
                    // stops.
                    if (message != null) {
                        AppUtils.showToast(activity, message, Toast.LENGTH_SHORT);
                    }
                    return;
                }
                final long calendarIdx = alarmInfo.getCalendarIdx();
                // A calendar index of 0 or less ends the run with no toast and no screen.
                if (calendarIdx > 0l) {
                    // The deleted check runs before the restriction check, so an event that is
                    // both deleted and restricted shows the 7000007 message.
                    boolean isDeleted = CalendarManager.Holder.INSTANCE.deletedCalendarIdxList != null
                            && CalendarManager.Holder.INSTANCE.deletedCalendarIdxList.contains(calendarIdx);
                    if (isDeleted) {
                        String message =
                                ErrorCode.getErrorMessage(activity, 7000007, null);
                        if (message != null) {
                            AppUtils.showToast(activity, message, Toast.LENGTH_SHORT);
                        }
                        return;
                    }

                    if (CalendarManager.Holder.INSTANCE.isRestricted(calendarIdx)) {
                        String message =
                                ErrorCode.getErrorMessage(activity, 7000006, null);
                        if (message != null) {
                            AppUtils.showToast(activity, message, Toast.LENGTH_SHORT);
                        }
                        return;
                    }
                    Intent intent =
                            new Intent(activity, CalendarDetailActivity.class);
                    intent.putExtra("eventMode", 0);
                    intent.putExtra(
                            CalendarExtras.CALENDAR_IDX,
                            calendarIdx);
                    activity.startActivity(intent);
                }
            }
        }
    }

    public AlarmRunnable(
            final AlarmActivity.AlarmHandler eMPEmptyDialog,
            com.soldeno.lysn.calendar.domains.AlarmInfo alarmInfo) {
        context = eMPEmptyDialog;
        this.alarmInfo = alarmInfo;
    }
}
