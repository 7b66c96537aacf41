/*
 * Applies a reloaded calendar response to the detail screen. If the response lists this
 * calendarIdx as deleted, it shows a toast and closes the activity. Otherwise it picks the
 * returned event with the same calendarIdx, applies its calendar info and redraws the content and
 * bottom views. The progress view is hidden on every path except the deleted one and the
 * closed-activity return.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class CalendarReloadCallback implements MoimManager.ResponseListener {
    private CalendarDetailActivity activity;

    CalendarReloadCallback(CalendarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean b, MoimBaseResponse<MoimAPIResponseData> response) {
        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        if (b == true && response != null && response.getData() != null) {
            if ((response.getData().delCalendarIdxList != null) && (response.getData().delCalendarIdxList.contains(activity.calendarIdx))) {
                AppUtils.showToast(activity, activity.getString(2131755854), Toast.LENGTH_SHORT);
                activity.finish();
                return;
            } else {
                if (response.getData().calendarInfoList != null) {
                    // The loop stops at the first match. When nothing matches, calendarEvent keeps
                    // its earlier value and that event's info is applied again.
                    for (Event item : response.getData().calendarInfoList) {
                        if (item.getCalendarInfo() != null) {
                            if (activity.calendarIdx == item.getCalendarInfo().getCalendarIdx()) {
                                activity.calendarEvent = item;
                                break;
                            }
                        }
                    }
                    CalendarDetailActivity.applyCalendarInfo(activity, activity.calendarEvent.getCalendarInfo());
                }
            }
            // The content and bottom views are redrawn even when calendarInfoList is null.
            activity.updateContentView();
            activity.updateBottomView();
        }
        activity.progressView.setVisibility(View.GONE);
    }
}
