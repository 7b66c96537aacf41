/*
 * Receives the paths MediaPicker read for a picked file and starts the check of the first one;
 * CalendarEventActivityAttachCheckListener then attaches the file or shows why it could not.
 */
package app;

import android.widget.Toast;
import android.view.View;
import java.util.ArrayList;
import common.AppUtils;

final class CalendarEventActivityAttachPathCallback implements MediaPicker.PathCallback {
    final CalendarEventActivity activity;

    CalendarEventActivityAttachPathCallback(CalendarEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPaths(ArrayList<String> urls) {
        // An empty list or blank path shows a message. Otherwise the progress indicator stays
        // visible until the file check callback hides it.
        if (!CalendarEventActivity.isActivityClosed(this.activity)) {
            // Hidden first so a blank path leaves no spinner behind; it is shown again only while
            // the check runs.
            CalendarEventActivity.getProgressView(this.activity).setVisibility(View.GONE);
            // Paths after the first are ignored; e.g. with two paths only urls.get(0) is checked.
            String filePath = urls.isEmpty() ? null : urls.get(0);
            if (urls.size() == 0 || filePath == null || filePath.isEmpty()) {
                AppUtils.showToast(this.activity, this.activity.getString(2131755261), Toast.LENGTH_SHORT);
            } else {
                CalendarEventActivity.getProgressView(this.activity).setVisibility(View.VISIBLE);
                MediaPicker.checkFile(this.activity, filePath, new CalendarEventActivityAttachCheckListener(this, filePath));
            }
        }
    }
}
