package o;

import com.soldeno.lysn.data.UserRepository;
import common.AppUtils;
import android.content.Context;

/**
 * Result of a follow-up action. On success the list is reloaded, and callback action 8 is sent on
 * both paths.
 */
final class FriendBlockResultCallback implements UserRepository.FriendCallback {
    private final FriendsFragment fragment;
    private final Context context;

    FriendBlockResultCallback(final FriendsFragment fragment, final Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onSuccess() {
        if (this.fragment.isDetached()) {
            return;
        }
        this.fragment.loadFriends();
        // A notice Utils.showMessage(context, Utils.SUCCESS_MESSAGE) stood here: its text stands
        // nowhere, so it is left out; the reloaded list shows the change.
        if (this.fragment.listener != null) {
            this.fragment.listener.onAction(8);
        }
    }

    @Override
    public final void onFailure() {
        if (this.fragment.isDetached()) {
            return;
        }
        AppUtils.showDefaultErrorToast(this.context);
        if (this.fragment.listener != null) {
            this.fragment.listener.onAction(8);
        }
    }
}
