/*
 * Handles the result of a check that runs before a file is attached to a calendar event. On
 * success it wraps the file at the given path in an attachment item and appends it to the
 * activity's attachment list. On failure it shows a toast chosen by the error code. Nothing is
 * done once the activity is closed; otherwise the progress view is hidden first.
 */
package app;

import android.widget.Toast;
import android.view.View;
import com.soldeno.lysn.moim.domain.PostItem;

import java.io.File;
import java.util.ArrayList;
import common.AppUtils;

final class CalendarEventActivityAttachCheckListener implements AppUtils.ResultListener {
    private CalendarEventActivityAttachPathCallback parent;
    private String filePath;

    CalendarEventActivityAttachCheckListener(CalendarEventActivityAttachPathCallback parent, String str) {
        this.parent = parent;
        this.filePath = str;
    }

    @Override
    public final void onResult(boolean isSuccess, int errCode) {
        // The check reports back asynchronously, so views are touched only if the activity is
        // still open at that point.
        if (!CalendarEventActivity.isActivityClosed(this.parent.activity)) {
            CalendarEventActivity.getProgressView(this.parent.activity).setVisibility(View.GONE);
            if (!isSuccess) {
                // Only error codes 2, 3 and 4 produce a toast, and any other failure code just
                // leaves progress hidden. Code 2 formats its message with the number 200.
                if (errCode == 2) {
                    AppUtils.showToast(this.parent.activity, String.format(this.parent.activity.getString(2131756200), new Object[]{Long.valueOf(200)}), Toast.LENGTH_SHORT);
                } else if (errCode == 3) {
                    AppUtils.showToast(this.parent.activity, this.parent.activity.getString(2131755690), Toast.LENGTH_SHORT);
                } else if (errCode == 4) {
                    AppUtils.showToast(this.parent.activity, this.parent.activity.getString(2131755261), Toast.LENGTH_SHORT);
                }
            } else if (this.filePath == null) {
                AppUtils.showToast(this.parent.activity, this.parent.activity.getString(2131755261), Toast.LENGTH_SHORT);
            } else {
                File attachFile = new File(this.filePath);
                if (attachFile.exists()) {
                    PostItem attachItem = new PostItem();
                    // The item is filled with type 4 and with the file's absolute path, name and
                    // byte length as read from disk at this moment.
                    attachItem.setItemType(4);
                    attachItem.setLocalPath(attachFile.getAbsolutePath());
                    attachItem.setFileName(attachFile.getName());
                    attachItem.setFileSize(attachFile.length());
                    // If canAttach rejects the item, the method returns with no toast and no state
                    // change.
                    if (CalendarEventActivity.canAttach(this.parent.activity, attachItem)) {
                        // The combined list holds the existing attachments plus the new one, with
                        // the new file last. A null or empty existing list yields a one-element
                        // list. For example, two existing attachments give three.
                        ArrayList<PostItem> attachList = new ArrayList();
                        if (!(this.parent.activity.calendarInfo.getAttachFileInfo() == null || this.parent.activity.calendarInfo.getAttachFileInfo().size() <= 0)) {
                            attachList.addAll(this.parent.activity.calendarInfo.getAttachFileInfo());
                        }
                        attachList.add(attachItem);
                        CalendarEventActivity.setAttachFiles(this.parent.activity, attachList);
                        CalendarEventActivity.setChanged(this.parent.activity, true);
                        CalendarEventActivity.showAttachedFileNames(this.parent.activity);
                        return;
                    }
                    return;
                }
                // This is reached when a path passed the check but the file no longer exists on
                // disk.
                AppUtils.showToast(this.parent.activity, this.parent.activity.getString(2131755261), Toast.LENGTH_SHORT);
            }
        }
    }
}
