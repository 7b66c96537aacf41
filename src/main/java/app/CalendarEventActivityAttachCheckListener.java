package app;

import com.soldeno.lysn.moim.domain.PostItem;

import java.io.File;
import java.util.ArrayList;
import common.AppUtils;

/**
 * Handles the result of checking a picked file before it is added as an attachment.
 */
final class CalendarEventActivityAttachCheckListener implements AppUtils.ResultListener {
    private CalendarEventActivityAttachPathCallback parent;
    private String filePath;

    CalendarEventActivityAttachCheckListener(CalendarEventActivityAttachPathCallback this$1, String str) {
        this.parent = this$1;
        this.filePath = str;
    }

    @Override
    public final void onResult(boolean isSuccess, int errCode) {
        if (!CalendarEventActivity.isActivityClosed(this.parent.activity)) {
            // The progress indicator shown while checking is hidden first, whatever the outcome.
            CalendarEventActivity.access$36400(this.parent.activity).setVisibility(8);
            if (!isSuccess) {
                if (errCode == 2) {
                    // The size message is formatted with 200. Error codes other than 2, 3 and 4
                    // show nothing.
                    AppUtils.showToast(this.parent.activity, String.format(this.parent.activity.getString(2131756200), new Object[]{Long.valueOf(200)}), 0);
                } else if (errCode == 3) {
                    AppUtils.showToast(this.parent.activity, this.parent.activity.getString(2131755690), 0);
                } else if (errCode == 4) {
                    AppUtils.showToast(this.parent.activity, this.parent.activity.getString(2131755261), 0);
                }
            } else if (this.filePath == null) {
                AppUtils.showToast(this.parent.activity, this.parent.activity.getString(2131755261), 0);
            } else {
                File attachFile = new File(this.filePath);
                // A path that no longer points to a file gets the same message as a null path.
                if (attachFile.exists()) {
                    PostItem attachItem = new PostItem();
                    attachItem.setItemType(4);
                    attachItem.setLocalPath(attachFile.getAbsolutePath());
                    attachItem.setFileName(attachFile.getName());
                    attachItem.setFileSize(attachFile.length());
                    // When this check fails, the item is silently not attached.
                    if (CalendarEventActivity.access$17700(this.parent.activity, attachItem)) {
                        // Existing attachments are copied first and the new file is appended, so
                        // earlier attachments are kept.
                        ArrayList<PostItem> attachList = new ArrayList();
                        if (!(this.parent.activity.calendarInfo.getAttachFileInfo() == null || this.parent.activity.calendarInfo.getAttachFileInfo().size() <= 0)) {
                            attachList.addAll(this.parent.activity.calendarInfo.getAttachFileInfo());
                        }
                        attachList.add(attachItem);
                        CalendarEventActivity.access$48100(this.parent.activity, attachList);
                        CalendarEventActivity.access$18300(this.parent.activity, true);
                        CalendarEventActivity.access$001(this.parent.activity);
                        return;
                    }
                    return;
                }
                AppUtils.showToast(this.parent.activity, this.parent.activity.getString(2131755261), 0);
            }
        }
    }
}
