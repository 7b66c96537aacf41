package o;

import common.AppUtils;
import android.content.Context;

/**
 * Result of a follow-up action. On success the list is reloaded, and callback action 8 is sent on
 * both paths.
 */
final class FriendsFragment$8 implements AppUtils.ResultListener {
    private final FriendsFragment fragment;
    private final Context context;

    FriendsFragment$8(final FriendsFragment fragment, final Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onSuccess() {
        if (this.fragment.isDetached()) {
            return;
        }
        this.fragment.loadFriends();
        Utils.showMessage(this.context, Utils.SUCCESS_MESSAGE);
        if (this.fragment.callback != null) {
            this.fragment.callback.onAction(8);
        }
    }

    @Override
    public final void onFailure() {
        if (this.fragment.isDetached()) {
            return;
        }
        Utils.showFailure(this.context);
        if (this.fragment.callback != null) {
            this.fragment.callback.onAction(8);
        }
    }
}
