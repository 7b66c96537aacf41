/*
 * Opens a screen for the activity's current moim, passing its id under "moimIdx".
 */
package o;

import android.content.Intent;

final class MoimMembershipActivityOpenMoimListener implements ActionController.Listener {
    MoimMembershipActivityOpenMoimListener(MoimMembershipActivity moimMembershipActivity) {
        this.activity = moimMembershipActivity;
    }

    private MoimMembershipActivity activity;

    @Override // o.ActionController.Listener
    public final void onAction() {
        // An id of 0 means no moim is set, so nothing is started.
        if (this.activity.moimId == 0) {
            return;
        }
        // The target component is the class HttpUtils, with the activity as context.
        Intent intent = new Intent(this.activity, HttpUtils.class);
        intent.putExtra("moimIdx", this.activity.moimId);
        this.activity.startActivity(intent);
    }
}
