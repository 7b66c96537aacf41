/*
 * Button handler for the blocked notice. It broadcasts the block action and closes the activity,
 * but does nothing if the activity is already destroyed.
 */
package o;

import android.content.Intent;
import android.view.View;

final class MoimMembershipActivityBlockedClickListener implements MessageDialog.OnButtonClickListener {
    MoimMembershipActivityBlockedClickListener(MoimMembershipActivity moimMembershipActivity) {
        this.activity = moimMembershipActivity;
    }

    private MoimMembershipActivity activity;

    @Override // o.MessageDialog.OnButtonClickListener
    public final void onButtonClick(View view) {
        if (this.activity.isDestroyed) {
            return;
        }
        // The broadcast goes out before finish(), while the activity is still a valid context for
        // sendBroadcast.
        this.activity.sendBroadcast(new Intent("com.tordanex.bubble.sports.moim.manager.action.block"));
        this.activity.finish();
    }
}
