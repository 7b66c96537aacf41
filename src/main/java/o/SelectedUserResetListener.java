package o;

import android.content.DialogInterface;

/** Clears the friends tab's selected user when its long-press menu closes, so another menu can open. */
final class SelectedUserResetListener implements DialogInterface.OnDismissListener {
    private final FriendsFragment fragment;

    SelectedUserResetListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.selectedUser = null;
    }
}
