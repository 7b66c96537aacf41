/*
 * Dialog action that toggles whether the tapped user is a favorite through UserRepository, with
 * this object as the callback. onClick dismisses the dialog and shows the owner's progress view.
 * onSuccess and onFailure hide it again unless the activity has been destroyed.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.view.View;

import com.soldeno.lysn.userobject.UserInfo;

import com.soldeno.lysn.data.UserRepository;

/**
 * Dialog button that adds the user to the favorites or takes them out (UserRepository.toggleFavorite).
 * It shows a result toast and signals
 * CHANGED_EVENT.
 */
final class RetryAddFriendListener implements DialogItem.OnClickListener, UserRepository.FriendCallback {

    private FriendSelectionHandler handler;
    private MessageDialog listener;
    private UserInfo info;
    private Context context;

    RetryAddFriendListener(FriendSelectionHandler handler, MessageDialog listener, UserInfo userInfo, Context context) {
        this.handler = handler;
        this.listener = listener;
        this.info = userInfo;
        this.context = context;
    }


    @Override
    public final void onClick(View v) {
        if (this.listener != null)
            this.listener.dismiss();

        this.handler.owner.progressView.setVisibility(View.VISIBLE);
        UserRepository.getInstance().toggleFavorite(this.info.useridx(), this);
    }


    @Override
    public final void onFailure() {
        if (this.handler.owner.destroyed)
            return;

        // Failure hides the progress view and shows the default error toast but sends no
        // broadcast, so receivers hear only of successful changes.
        this.handler.owner.progressView.setVisibility(View.GONE);
        AppUtils.showDefaultErrorToast(this.context);
    }


    @Override
    public final void onSuccess() {
        if (this.handler.owner.destroyed)
            return;

        this.handler.owner.progressView.setVisibility(View.GONE);

        // The repository's favorite state after the toggle picks the message: resource 2131756017
        // when the user is now a favorite, 2131756018 when not, each shown with a third argument
        // of 1.
        if (UserRepository.getInstance().isFavorite(this.info.useridx())) {
            AppUtils.showToast(this.context, this.handler.owner.getString(2131756017), 1);
        } else {
            AppUtils.showToast(this.context, this.handler.owner.getString(2131756018), 1);
        }

        AppUtils.sendBroadcast(this.context, AppUtils.ACTION_FRIEND_LIST_CHANGED);
    }
}
