/*
 * Handles the server's answer to saving the shown event. On success it broadcasts that the event
 * list changed and checks the CalendarCache singleton. If the event is in failedIdxList or is
 * marked deleted, its local alarms are removed and an error toast is shown. The screen then closes
 * or goes to handleDeletedEvent. Otherwise the returned event with this calendarIdx becomes
 * current, the views are redrawn and alarms are scheduled. Every other outcome ends in an error
 * toast and finish.
 */
package o;

import common.AppUtils;
import app.CalendarCache;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.calendar.domains.CalendarAPIResponse;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.List;

final class EventSaveCallback implements CalendarCache.Callback {
    private CalendarDetailActivity activity;

    EventSaveCallback(CalendarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess, CalendarAPIResponse response) {
        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        // An errorCode of zero or below counts as success, the same test the alarm save uses.
        if ((isSuccess == true) && (response != null) && ((response.errorCode <= 0))) {
            Intent intent = new Intent(AppUtils.ACTION_CALENDAR_EVENT_LIST_CHANGED);
            activity.sendBroadcast(intent);
            CalendarCache manager = CalendarCache.InstanceHolder.INSTANCE;
            long calendarIdx = activity.calendarIdx;
            List<Long> canceledList = manager.failedIdxList;
            boolean isRemoved = (canceledList != null) && canceledList.contains(Long.valueOf(calendarIdx));
            // The failed-list check comes first, so an index that is both failed and deleted gets
            // the failed toast and finish, not handleDeletedEvent.
            if (isRemoved == true) {
                CalendarAlarmReceiver.rescheduleAlarm(activity, activity.calendarIdx);
                ManageSetting.getInstance().removeEventSystemAlarm(activity, activity.calendarIdx);
                ErrorCode.onShowErrorToast(activity, 7000007, null);
                activity.finish();
                return;
            } else if (CalendarCache.InstanceHolder.INSTANCE.isDeleted(activity.calendarIdx) == true) {
                CalendarAlarmReceiver.rescheduleAlarm(activity, activity.calendarIdx);
                ManageSetting.getInstance().removeEventSystemAlarm(activity, activity.calendarIdx);
                ErrorCode.onShowErrorToast(activity, 7000006, null);
                CalendarDetailActivity.handleDeletedEvent(activity);
                return;
            }
            activity.progressView.setVisibility(View.GONE);
            // Only a matching event returns early. If calendarInfoList is null or holds no entry
            // with this calendarIdx, control falls to the error toast below with the response's
            // own errorCode.
            if (response.calendarInfoList != null) {
                for (Event item : response.calendarInfoList) {
                    if (item.getCalendarInfo() != null) {
                        if (activity.calendarIdx == item.getCalendarInfo().getCalendarIdx()) {
                            activity.calendarEvent = item;
                            activity.updateContentView();
                            // Alarms are scheduled for every event in the response, not only for
                            // the matched one.
                            CalendarAlarmReceiver.scheduleAlarms(activity, response.calendarInfoList, false);
                            activity.updateBottomView();
                            return;
                        }
                    }
                }
            }
        } else {
            activity.progressView.setVisibility(View.GONE);
        }

        // -1 stands in when there is no response to read an error code from.
        int errorCode = -1;
        if (response != null) {
            errorCode = response.errorCode;
        }
        ErrorCode.onShowErrorToast(activity, errorCode, null);
        activity.finish();
    }
}
