/*
 * Click handler that closes the given FriendRequestActivity by calling finish, with no blocked or
 * debounce check.
 */
package o;

import android.view.View;

final class FriendRequestActivityCloseClickListener implements View.OnClickListener {
    private FriendRequestActivity activity;

    FriendRequestActivityCloseClickListener(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
