/*
 * Handles a button press on a MessageDialog shown by MoimApplyActivity and picks the outcome from
 * the code given at construction. Each of two codes sends its own broadcast and closes the
 * activity; any other code goes through finishApply with false.
 */
package app;

import android.content.Intent;
import android.view.View;
import o.MessageDialog;

final class MoimApplyClickHandler implements MessageDialog.OnButtonClickListener {
    MoimApplyClickHandler(MoimApplyActivity owner, int i) {
        this.owner = owner;
        this.code = i;
    }

    @Override
    public void onButtonClick(View v) {
        // Presses after the activity is destroyed are ignored.
        if (this.owner.destroyed) {
            return;
        }
        if (this.code == 2070112) {
            this.owner.sendBroadcast(new Intent("com.tordanex.bubble.sports.moim_apply_event_ended"));
            this.owner.finish();
        } else if (this.code == 2070023) {
            this.owner.sendBroadcast(new Intent("com.tordanex.bubble.sports.moim_apply_event_check_no_permission"));
            this.owner.finish();
        } else {
            MoimApplyActivity.finishApply(this.owner, false);
        }
    }

    private MoimApplyActivity owner;
    private int code;
}
