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
        // Runs access$13100 only when not blocked and AppUtils.debounce() allows the click.
        if (!this.activity.isBlocked && AppUtils.debounce()) {
            FriendRequestActivity.access$13100(this.activity);
        }
    }
}
