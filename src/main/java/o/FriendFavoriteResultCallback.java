/*
 * Handles the result of a favorite toggle on one user. Unless the fragment is detached, success
 * shows a toast matching the state read back from UserRepository, reloads the fragment's friends
 * and sends listener action 8. Failure shows the default error toast and sends the same action
 * without reloading.
 */
package o;

import com.soldeno.lysn.data.UserRepository;
import common.AppUtils;
import android.content.Context;
import android.widget.Toast;

import com.soldeno.lysn.userobject.UserInfo;

/**
 * Result of a favorite toggle made on selectedUser. Either way, callback action 8 is sent.
 */
final class FriendFavoriteResultCallback implements UserRepository.FriendCallback {
    private final FriendsFragment fragment;
    private final Context context;
    /**
     * Must be non-null, because onSuccess calls useridx() on it.
     */
    private final UserInfo selectedUser;

    FriendFavoriteResultCallback(final FriendsFragment fragment, final UserInfo selectedUser, final Context context) {
        this.fragment = fragment;
        this.selectedUser = selectedUser;
        this.context = context;
    }

    @Override
    public final void onSuccess() {
        // Returning early gives a detached fragment no toast, reload or listener call.
        if (this.fragment.isDetached()) {
            return;
        }
        // Favorite state is read after the change, so the toast reports the new state.
        if (UserRepository.getInstance().isFavorite(this.selectedUser.useridx())) {
            AppUtils.showToast(this.context, this.fragment.getString(2131756017), Toast.LENGTH_LONG);
        }
        else {
            AppUtils.showToast(this.context, this.fragment.getString(2131756018), Toast.LENGTH_LONG);
        }
        this.fragment.loadFriends();
        if (this.fragment.listener != null) {
            this.fragment.listener.onAction(8);
        }
    }

    @Override
    public final void onFailure() {
        if (this.fragment.isDetached()) {
            return;
        }
        // The list is not reloaded on failure, so it keeps the rows it had.
        AppUtils.showDefaultErrorToast(this.context);
        if (this.fragment.listener != null) {
            this.fragment.listener.onAction(8);
        }
    }
}
