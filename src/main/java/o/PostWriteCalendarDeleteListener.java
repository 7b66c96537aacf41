package o;

import android.view.View;

final class PostWriteCalendarDeleteListener implements DialogItem.OnClickListener {

    private AccountIdentifiers owner;
    private MessageDialog dialog;

    PostWriteCalendarDeleteListener(AccountIdentifiers owner, MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Clicks after the activity is destroyed are ignored, so no update runs on a dead screen.
        if (this.owner.destroyed) return;
        if (this.dialog != null)
            this.dialog.dismiss();

        AccountIdentifiers owner = this.owner;
        // calendarInfo is cleared before the calendar view is updated.
        owner.calendarInfo = null;
        if (owner.mode == 1)
            owner.modified = true;

        owner.updateCalendarView();
    }
}
