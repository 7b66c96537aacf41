/*
 * Opens the invite screen in share mode from the friend request screen, after checking the
 * activity's isBlocked flag and the shared click debounce.
 */
package o;

import common.AppUtils;
import android.view.View;

final class FriendRequestActivityInviteClickListener implements View.OnClickListener {
    private FriendRequestActivity activity;

    FriendRequestActivityInviteClickListener(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        // Runs openInviteScreen only when not blocked and AppUtils.debounce() allows the click.
        if (!this.activity.isBlocked && AppUtils.debounce()) {
            // The helper is static, so the activity is passed in.
            FriendRequestActivity.openInviteScreen(this.activity);
        }
    }
}
