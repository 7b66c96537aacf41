package app;

import common.IntentExtras;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import o.MessageDialog;
import o.DialogItem;

final class PostWriteCalendarListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private PostWriteActivity outer;

    @Override
    public void onClick(View v) {
        if (!this.outer.destroyed) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Opens CalendarEventActivity in mode 5 with the current calendar, menu index and
            // target id. The result returns as request code 8.
            Intent intent = new Intent(this.outer, CalendarEventActivity.class);
            intent.putExtra("EVENT_MODE", 5);
            intent.putExtra("CalendarInfo", this.outer.calendarInfo);
            intent.putExtra("menuIdx", this.outer.menuIndex);
            intent.putExtra(IntentExtras.MOIM_IDX, this.outer.targetId);
            this.outer.startActivityForResult(intent, 8);
            // notifyChanged runs immediately after the launch, without waiting for the result.
            this.outer.notifyChanged();
        }
    }

    PostWriteCalendarListener(PostWriteActivity r1, MessageDialog r2) {
        this.outer = r1;
        this.dialog = r2;
    }
}
