package o;

import common.AppUtils;
import android.content.Context;

import com.soldeno.lysn.userobject.UserInfo;

/**
 * Result of a friend change made on selectedUser. Either way, callback action 8 is sent.
 */
final class FriendsFragment$7 implements AppUtils.ResultListener {
    private final FriendsFragment fragment;
    private final Context context;
    private final UserInfo selectedUser;

    FriendsFragment$7(final FriendsFragment fragment, final UserInfo selectedUser, final Context context) {
        this.fragment = fragment;
        this.selectedUser = selectedUser;
        this.context = context;
    }

    @Override
    public final void onSuccess() {
        if (this.fragment.isDetached()) {
            return;
        }
        // Friend status is read after the change, so the toast reports the new state.
        if (FriendDataManager.Companion.getInstance().isFriend(this.selectedUser.useridx())) {
            AppUtils.showToast(this.context, this.fragment.getString(2131756017), 1);
        }
        else {
            AppUtils.showToast(this.context, this.fragment.getString(2131756018), 1);
        }
        this.fragment.loadFriends();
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
