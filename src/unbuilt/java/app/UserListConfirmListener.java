/*
 * Serves both as the confirm button of the dialog built by
 * UserListUserListener.onUserMenuRequested and as the callback of the request that button sends.
 * The same instance therefore handles the click and then the result.
 */
package app;

import android.app.Dialog;
import android.view.View;

import com.soldeno.lysn.userobject.UserInfo;
import common.CommonUtil;
import o.MessageDialog;
import o.DialogItem;

final class UserListConfirmListener implements DialogItem.OnClickListener, CommonUtil.RequestCallback {
    UserListConfirmListener(UserListUserListener outer, MessageDialog confirmationDialog, UserInfo userInfo) {
        this.outer = outer;
        this.listener = confirmationDialog;
        this.info = userInfo;
    }

    @Override
    public void onClick(View v) {
        if (this.outer.factory.destroyed) {
            return;
        }
        // The dialog is dismissed before the request so it does not stay open behind the progress
        // view.
        Dialog dialog = this.listener;
        if (dialog != null) {
            dialog.dismiss();
        }
        // 0 is View.VISIBLE; the progress view stays shown until onSuccess or onFailure sets it to
        // 8, View.GONE.
        this.outer.factory.progressView.setVisibility(0);
        // Passing this as the callback routes the outcome to onSuccess and onFailure below.
        UserRequestManager.Companion.getInstance().sendRequest(this.info.useridx(), this);
    }

    @Override
    public void onFailure() {
        if (this.outer.factory.destroyed) {
            return;
        }
        CommonUtil.showRequestFailed(this.outer.factory);
        this.outer.factory.progressView.setVisibility(8);
    }

    @Override
    public void onSuccess() {
        if (this.outer.factory.destroyed) {
            return;
        }
        this.outer.factory.reloadList();
        this.outer.factory.progressView.setVisibility(8);
    }

    private MessageDialog listener;
    private UserInfo info;
    private UserListUserListener outer;
}
