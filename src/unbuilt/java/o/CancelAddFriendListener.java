/*
 * Dialog button action that, unless the owning activity is destroyed, dismisses its dialog if one
 * was given and asks the activity to send a friend request for the stored user.
 */
package o;

import android.view.View;

import com.soldeno.lysn.userobject.UserInfo;

import o.DialogItem;
import o.MessageDialog;

final class CancelAddFriendListener implements DialogItem.OnClickListener {

    private FriendSelectionHandler handler;
    private MessageDialog listener;
    private UserInfo info;

    CancelAddFriendListener(FriendSelectionHandler handler, MessageDialog listener, UserInfo userInfo) {
        this.handler = handler;
        this.listener = listener;
        this.info = userInfo;
    }


    @Override
    public final void IconCompatParcelizer(View v) {
        // Checked first, so a destroyed activity neither dismisses the dialog nor sends a request.
        if (this.handler.owner.destroyed) return;

        if (this.listener != null)
            this.listener.dismiss();

        this.handler.owner.requestFriend(this.info);
    }
}
