/*
 * Serves two steps of one export. The export result from CalendarHelper picks a toast from the
 * first account's success and existed flags. If there was any result, the event gets an
 * ExportAndroid with an empty list and the export progress is shown. CalendarCache.exportData is
 * then called with this object as its callback, and that second onResult hides the progress and
 * closes the activity whatever the outcome.
 */
package o;

import app.CalendarCache;
import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.calendar.domains.CalendarAPIResponse;
import com.soldeno.lysn.calendar.domains.ExportAndroid;
import com.soldeno.lysn.calendar.domains.ExportItem;

import java.util.ArrayList;
import java.util.List;

final class ExportCalendarListener implements CalendarHelper.ExportCallback, CalendarCache.Callback {
    private CalendarDetailActivity activity;

    ExportCalendarListener(CalendarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<CalendarExportResult> accountItems) {
        CalendarExportResult firstItem = null;
        if ((accountItems != null) && (accountItems.size() > 0)) {
            firstItem = accountItems.get(0);
            // A success and a failure with existed=false share one toast; only a failure with
            // existed=true gets the other.
            if (firstItem.success == true) {
                AppUtils.showToast(activity, activity.getString(2131755247), Toast.LENGTH_SHORT);
            } else if (firstItem.existed == false) {
                AppUtils.showToast(activity, activity.getString(2131755247), Toast.LENGTH_SHORT);
            } else {
                AppUtils.showToast(activity, activity.getString(2131755232), Toast.LENGTH_SHORT);
            }
        }
        if (CalendarDetailActivity.isActivityClosed(activity)) return;

        if (firstItem != null) {
            ArrayList<ExportItem> items = new ArrayList<>();
            ExportAndroid exportAndroid = new ExportAndroid();
            exportAndroid.setExportList(items);
            activity.calendarEvent.getMemberInfo().setAndroidExportData(exportAndroid);
            activity.exportProgressView.setVisibility(View.VISIBLE);
            CalendarCache.InstanceHolder.INSTANCE.exportData(activity, activity.calendarEvent.getCalendarInfo().getCalendarIdx(), activity.calendarEvent.getMemberInfo().getExportData(), this);
        } else {
            // With no results nothing is sent to the cache, and the screen closes at once.
            activity.exportProgressView.setVisibility(View.GONE);
            activity.finish();
        }
    }

    @Override
    public void onResult(boolean isSuccess, CalendarAPIResponse response) {
        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        // isSuccess and response are not read, so a failed export still just hides the progress
        // and finishes.
        activity.exportProgressView.setVisibility(View.GONE);
        activity.finish();
    }
}
