package o;

import android.view.View;

import com.soldeno.lysn.userobject.UserInfo;

import o.GeneratedAppGlideModule;
import o.PurchasesResponseListener;

/**
 * Dialog button that hands the user to owner.requestFriend.
 */
final class CancelAddFriendListener implements GeneratedAppGlideModule.read {

    private FriendSelectionHandler handler;
    private PurchasesResponseListener listener;
    private UserInfo info;

    CancelAddFriendListener(FriendSelectionHandler handler, PurchasesResponseListener listener, UserInfo userInfo) {
        this.handler = handler;
        this.listener = listener;
        this.info = userInfo;
    }


    @Override
    public final void IconCompatParcelizer(View v) {
        // Does nothing once the owner is destroyed, so the dialog also stays open.
        if (this.handler.owner.destroyed) return;

        if (this.listener != null)
            this.listener.dismiss();

        this.handler.owner.requestFriend(this.info);
    }
}
