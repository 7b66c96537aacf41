/*
 * Handles the result of exporting the event to device calendar accounts, where only the first
 * result is used. It records the selected accounts as the last export accounts. It then picks a
 * toast from the first result's success and existed flags and from whether the event already had
 * an export item. If there was a first result, it saves an ExportAndroid holding that account and
 * event id through CalendarDetailActivity.saveExportData; otherwise it hides the export progress.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.calendar.domains.ExportAndroid;
import com.soldeno.lysn.calendar.domains.ExportItem;

import java.util.ArrayList;
import java.util.List;

final class AlarmSettingCallback implements CalendarHelper.ExportCallback {
    private CalendarDetailActivity activity;
    private List selectedItems;

    AlarmSettingCallback(CalendarDetailActivity activity,
                         List selectedItems) {
        this.activity = activity;
        this.selectedItems = selectedItems;
    }

    @Override
    public void onResult(List<CalendarExportResult> accountItems) {
        if (CalendarDetailActivity.isActivityClosed(activity)) return;

        selectedItems.size();
        CalendarHelper.getInstance().setLastExportAccounts(activity, selectedItems);
        CalendarExportResult firstItem = null;
        Object sharedEvent = null;
        // Null or empty results skip the toasts and leave sharedEvent null, so the method only
        // hides the export progress view.
        if ((accountItems != null) && (accountItems.size() > 0)) {
            firstItem = accountItems.get(0);
            if (activity.calendarEvent.getMemberInfo().getAndroidExportData() != null) {
                sharedEvent = activity.calendarEvent.getMemberInfo().getAndroidExportData().getFirstExportItem();
            }

            if (firstItem != null) {
                // On success, an existing export item with existed=true gets its own toast, and
                // every other success shares one toast. On failure, the same pairing picks between
                // two other toasts.
                if (firstItem.success == true) {
                    if (sharedEvent != null) {
                        if (firstItem.existed == true) {
                            AppUtils.showToast(activity, activity.getString(2131755249), Toast.LENGTH_SHORT);
                        } else {
                            AppUtils.showToast(activity, activity.getString(2131755246), Toast.LENGTH_SHORT);
                        }
                    } else {
                        AppUtils.showToast(activity, activity.getString(2131755246), Toast.LENGTH_SHORT);
                    }
                } else {
                    if ((sharedEvent != null) && (firstItem.existed == true)) {
                        AppUtils.showToast(activity, activity.getString(2131755233), Toast.LENGTH_SHORT);
                    } else {
                        AppUtils.showToast(activity, activity.getString(2131755230), Toast.LENGTH_SHORT);
                    }
                }
            }

            // From here on only the first result decides whether an export follows.
            sharedEvent = firstItem;
        }

        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        if (sharedEvent != null) {
            ArrayList<ExportItem> items = new ArrayList<>();
            // Only the first result's account and event id are kept; any further results are
            // ignored.
            items.add(new ExportItem(firstItem.account, firstItem.eventId));
            ExportAndroid exportAndroid = new ExportAndroid();
            exportAndroid.setExportList(items);
            CalendarDetailActivity.saveExportData(activity, exportAndroid);
        } else {
            activity.exportProgressView.setVisibility(View.GONE);
        }
    }
}
