/*
 * Handles export results for several device accounts at once. Each result is sorted into succeeded
 * or failed accounts, and every success adds an ExportItem of account and event id. A toast then
 * reports all succeeded, all failed, or a mix. If any export succeeded, the items are saved
 * through CalendarDetailActivity.saveExportData; otherwise the export progress view is hidden.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.calendar.domains.ExportAndroid;
import com.soldeno.lysn.calendar.domains.ExportItem;

import java.util.ArrayList;
import java.util.List;

final class DeleteCalendarsCallback implements CalendarHelper.ExportCallback {
    private CalendarDetailActivity activity;
    private List selectedItems;

    DeleteCalendarsCallback(CalendarDetailActivity activity,
                            List selectedItems) {
        this.activity = activity;
        this.selectedItems = selectedItems;
    }

    @Override
    public void onResult(List<CalendarExportResult> accountItems) {
        if (CalendarDetailActivity.isActivityClosed(activity)) return;

        int selectedCount = selectedItems.size();
        CalendarHelper.getInstance().setLastExportAccounts(activity, selectedItems);
        List<String> joinedAccountList = new ArrayList<>();
        List<String> unjoinedAccountList = new ArrayList<>();
        ArrayList<ExportItem> items = new ArrayList<>();
        if (accountItems != null) {
            for (CalendarExportResult item : accountItems) {
                if (item.success == true) {
                    joinedAccountList.add(item.account);
                    items.add(new ExportItem(item.account, item.eventId));
                } else {
                    unjoinedAccountList.add(item.account);
                }
            }
        }

        // Counts are compared with the number of selected accounts, not with the number of
        // results. For example, 2 selected accounts with results [ok, fail] give the mixed toast.
        // Null results with 0 selected give 0 == 0, which is the first toast.
        if (joinedAccountList.size() == selectedCount) {
            AppUtils.showToast(activity, activity.getString(2131755246), Toast.LENGTH_SHORT);
        } else if (unjoinedAccountList.size() == selectedCount) {
            AppUtils.showToast(activity, activity.getString(2131755230), Toast.LENGTH_SHORT);
        } else {
            AppUtils.showToast(activity, activity.getString(2131755248), Toast.LENGTH_SHORT);
        }
        if (CalendarDetailActivity.isActivityClosed(activity)) return;

        // Only succeeded accounts reach the saved export list, so one success out of three still
        // saves one item.
        if (items.size() > 0) {
            ExportAndroid exportAndroid = new ExportAndroid();
            exportAndroid.setExportList(items);
            CalendarDetailActivity.saveExportData(activity, exportAndroid);
        } else {
            activity.exportProgressView.setVisibility(View.GONE);
        }
    }
}
