/*
 * Responds to the export-account selection control. A selection request opens a message dialog
 * whose button listener gets this listener and the dialog. Once the selection is shown, a scroll
 * runnable is posted to the activity's scroll view.
 */
package app;

import o.MessageDialog;
import o.SelectionView;

final class CalendarEventActivityExportSelectionListener implements SelectionView.SelectionListener {
    final CalendarEventActivity activity;

    CalendarEventActivityExportSelectionListener(CalendarEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestSelection() {
        MessageDialog dialog = new MessageDialog(this.activity);
        dialog.setContent(this.activity.getString(2131755237), null, this.activity.getString(2131755255), this.activity.getString(2131756460), new CalendarEventActivityAccountSelectClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public final void onSelectionShown() {
        // Posting defers the scroll until the current layout pass is done. It is skipped when
        // there is no scroll view.
        if (CalendarEventActivity.getScrollView(this.activity) != null) {
            CalendarEventActivity.getScrollView(this.activity).post(new CalendarEventActivityExportScrollRunnable(this));
        }
    }
}
