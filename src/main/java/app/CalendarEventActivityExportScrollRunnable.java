/*
 * Posted by the export selection listener to scroll the form to its end once the export section
 * shows, skipping the scroll if the activity closed in the meantime.
 */
package app;

import android.view.View;

/**
 * Scrolls the form to the bottom after the export section expands.
 */
final class CalendarEventActivityExportScrollRunnable implements Runnable {
    private CalendarEventActivityExportSelectionListener owner;

    CalendarEventActivityExportScrollRunnable(CalendarEventActivityExportSelectionListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (!CalendarEventActivity.isActivityClosed(this.owner.activity)) {
            CalendarEventActivity.getScrollView(this.owner.activity).fullScroll(View.FOCUS_DOWN);
        }
    }
}
