/*
 * Toggles a user's block state through UserRepository and shows the result on the UserListActivity
 * reached through the handler. onClick dismisses the dialog, shows the progress view and starts
 * the call with this object as the callback. onFailure or onSuccess then hides the progress view,
 * and both do nothing once the activity is destroyed.
 */
package o;

import common.AppUtils;

import android.content.Context;
import android.view.View;

import com.soldeno.lysn.userobject.UserInfo;

import com.soldeno.lysn.data.UserRepository;
import o.DialogItem;
import o.MessageDialog;

/**
 * Dialog button that blocks the user (o.FriendSelectionHandler's second button, the block of
 * app.ProfileFragment and FriendsFragment's menu). On the result it updates the progress view and
 * the user list.
 */
final class ConfirmAddFriendListener implements DialogItem.OnClickListener, UserRepository.FriendCallback {

    private FriendSelectionHandler handler;
    private MessageDialog listener;
    private UserInfo info;
    private Context context;

    ConfirmAddFriendListener(FriendSelectionHandler handler, MessageDialog listener, UserInfo userInfo, Context context) {
        this.handler = handler;
        this.listener = listener;
        this.info = userInfo;
        this.context = context;
    }


    @Override
    public final void onClick(View v) {
        if (this.listener != null) {
            this.listener.dismiss();
        }

        this.handler.owner.progressView.setVisibility(View.VISIBLE);
        UserRepository.getInstance().toggleBlock(this.info.useridx(), this);
    }


    @Override
    public final void onFailure() {
        if (this.handler.owner.destroyed)
            return;
        AppUtils.showDefaultErrorToast(this.context);
        this.handler.owner.progressView.setVisibility(View.GONE);
    }


    @Override
    public final void onSuccess() {
        if (this.handler.owner.destroyed)
            return;

        this.handler.owner.progressView.setVisibility(View.GONE);

        // On success the user's index is removed from userIdxList before the list is rebuilt, so
        // the user drops out of the shown list. The contains check makes an absent index a no-op.
        if (this.handler.owner.userIdxList.contains(this.info.useridx())) {
            this.handler.owner.userIdxList.remove(this.info.useridx());
        }

        this.handler.owner.refreshList();

        // Exceptions from adapter notification or view invalidation are swallowed, after which the
        // broadcast still goes out.
        try {
            this.handler.owner.adapter.notifyDataSetChanged();
            this.handler.owner.listView.invalidateViews();
        } catch (Exception e) { }

        // Broadcasts the friend-list-changed action only on success, so receivers reload only
        // after a real change.
        AppUtils.sendBroadcast(this.context, AppUtils.ACTION_FRIEND_LIST_CHANGED);
    }
}
